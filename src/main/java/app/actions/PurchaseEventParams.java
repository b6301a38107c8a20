/*
 * Builds the parameters for the "iap_click" event from one ProductDetails: the position the
 * purchase started from, plus the product's id and name. kind picks the position: 0 gives HOME and
 * any other value gives LESSON. invoke casts its argument to ParametersBuilder and hands it to
 * addParams.
 */
package app.actions;

import com.google.firebase.analytics.ParametersBuilder;

import com.android.billingclient.api.ProductDetails;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class PurchaseEventParams extends Lambda<Unit> implements Function1<Object, Unit> {
    /**
     * The portrait purchase listener passes 0 and the landscape one passes 1.
     */
    public final int kind;
    public final ProductDetails product;

    public PurchaseEventParams(ProductDetails product, int i) {
        super(1);
        this.kind = i;
        this.product = product;
    }

    /**
     * The product's id and name are read when this runs, not when the lambda is built. The
     * Intrinsics checks throw if the builder, the id or the name is null.
     */
    public final void addParams(ParametersBuilder parametersBuilder) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(parametersBuilder, "$this$logEvent");
                parametersBuilder.param("iap_position", "HOME");
                String productId = this.product.getProductId();
                Intrinsics.checkNotNullExpressionValue(productId, "getProductId(...)");
                parametersBuilder.param("product_id", productId);
                String name = this.product.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                parametersBuilder.param("product_name", name);
                return;
            default:
                // Same keys as case 0; only the iap_position value differs.
                Intrinsics.checkNotNullParameter(parametersBuilder, "$this$logEvent");
                parametersBuilder.param("iap_position", "LESSON");
                String productId2 = this.product.getProductId();
                Intrinsics.checkNotNullExpressionValue(productId2, "getProductId(...)");
                parametersBuilder.param("product_id", productId2);
                String name2 = this.product.getName();
                Intrinsics.checkNotNullExpressionValue(name2, "getName(...)");
                parametersBuilder.param("product_name", name2);
                return;
        }
    }

    @Override // Function1
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Both branches do the same thing; a non-ParametersBuilder argument fails the cast.
        switch (this.kind) {
            case 0:
                addParams((ParametersBuilder) obj);
                return unit;
            default:
                addParams((ParametersBuilder) obj);
                return unit;
        }
    }
}
