package androidx.databinding;

/**
 * The app-level mapper DataBindingUtil creates, which the data-binding compiler normally generates:
 * it starts from the app's mapper, whose dependencies bring in the base adapters and libAds.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.pririria.guitarinstrumenst.DataBinderMapperImpl());
    }
}
