/*
 * Maps the layout ids of three layouts to their generated binding classes. Lookup goes through an
 * internal code from 1 to 3, and the root view's tag must match the expected layout tag. The other
 * methods cover the reverse lookups: variable id to name, and tag to layout id.
 * collectDependencies adds the base adapters mapper so that it is consulted as well.
 */
package com.tech.libAds;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tech.libAds.databinding.BannerLoadingBindingImpl;
import com.tech.libAds.databinding.DialogPrepairLoadingAdsBindingImpl;
import com.tech.libAds.databinding.NativeSampleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Codes 1 to 3 match the case labels in getDataBinder. Zero is left free because
     * SparseIntArray.get returns 0 for an unknown key.
     */
    private static final int LAYOUT_BANNERLOADING = 1;
    private static final int LAYOUT_DIALOGPREPAIRLOADINGADS = 2;
    private static final int LAYOUT_NATIVESAMPLE = 3;
    /**
     * Maps each R.layout id to its internal code. The static block below fills it when the class
     * loads, before any method can read it.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    /**
     * Turns a binding-variable id into its name for convertBrIdToString; only id 0 is present.
     */
    public static class InnerBrLookup {
        static final SparseArray<String> sKeys;

        private InnerBrLookup() {
        }

        static {
            SparseArray<String> sparseArray = new SparseArray<>(1);
            sKeys = sparseArray;
            sparseArray.put(0, "_all");
        }
    }

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_loading, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_prepair_loading_ads, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.native_sample, 3);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(1);
        // Makes the data-binding runtime also consult the bindings of the base adapters library.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int i) {
        // SparseArray.get returns null for any id other than 0.
        return InnerBrLookup.sKeys.get(i);
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layout yields 0 and falls through to the final return null. For example,
        // R.layout.native_sample yields 3, so the root tag must equal layout/native_sample_0 or an
        // IllegalArgumentException is thrown.
        int i = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (i > 0) {
            Object tag = view.getTag();
            // A known layout whose root view has no tag cannot be matched to a binding, so this is
            // an error rather than a null result.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (i) {
                case 1:
                    if ("layout/banner_loading_0".equals(tag)) {
                        return new BannerLoadingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for banner_loading is invalid. Received: " + tag);
                case 2:
                    if ("layout/dialog_prepair_loading_ads_0".equals(tag)) {
                        return new DialogPrepairLoadingAdsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_prepair_loading_ads is invalid. Received: " + tag);
                case 3:
                    if ("layout/native_sample_0".equals(tag)) {
                        return new NativeSampleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for native_sample is invalid. Received: " + tag);
            }
            return null;
        }
        return null;
    }

    /**
     * Maps a root tag back to its R.layout id for getLayoutId, mirroring the three entries in
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(3);

        private InnerLayoutIdLookup() {
        }

        static {
            sKeys.put("layout/banner_loading_0", Integer.valueOf((int) R.layout.banner_loading));
            sKeys.put("layout/dialog_prepair_loading_ads_0", Integer.valueOf((int) R.layout.dialog_prepair_loading_ads));
            sKeys.put("layout/native_sample_0", Integer.valueOf((int) R.layout.native_sample));
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer num;
        // A null or unrecognised tag returns 0, the same not-found value the forward lookup uses.
        if (tag == null || (num = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only checks that a known layout's first view has a tag. Every path here either throws or
        // returns null, because none of these layouts builds a binding from several views.
        if (views != null && views.length != 0) {
            if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            return null;
        }
        return null;
    }
}
