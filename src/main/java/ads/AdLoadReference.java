/*
 * Routes three two-argument callbacks through one Kotlin Function2, with the variant fixed at
 * construction choosing both the metadata given to the superclass and the branch that invoke runs.
 * Variant 0 passes a message and an error type to an AdFailListener receiver. Variants 1 and 2
 * cast the receiver to AdUnitLoader and start a load that continues in a LoadAdStep, on the
 * OpenRTB loader or on the plain loader. The owner must match the variant, or the casts throw.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import model.ErrorType;

/**
 * Callable reference shared by several two-argument callbacks. The variant
 * picks the bound member: 0 is {@code AdFailListener.onAdFailToLoad}, 1 is
 * {@code AdUnitLoader.loadOpenRTBAd} and 2 is {@code AdUnitLoader.loadAdGet}.
 */
public final class AdLoadReference extends FunctionReferenceImpl implements Function2 {
    public final int variant;

    public AdLoadReference(Object owner, int variant) {
        // Arity 2 and the owner become the bound receiver; class, name and signature only describe
        // the reference, and any variant other than 1 or 2 is described as the AdFailListener
        // member.
        super(2, owner, variant == 1 || variant == 2 ? AdUnitLoader.class : AdFailListener.class,
            variant == 1 ? "loadOpenRTBAd" : variant == 2 ? "loadAdGet" : "onAdFailToLoad",
            variant == 1
                ? "loadOpenRTBAd(Lcom/chartboost/sdk/internal/AdUnitManager/data/AppRequest;Lcom/chartboost/sdk/internal/AdUnitManager/loaders/LoadParams;)V"
                : variant == 2
                    ? "loadAdGet(Lcom/chartboost/sdk/internal/AdUnitManager/data/AppRequest;Lcom/chartboost/sdk/internal/AdUnitManager/loaders/LoadParams;)V"
                    : "onAdFailToLoad(Ljava/lang/String;Lcom/chartboost/sdk/internal/Model/CBError$Type;)V",
            0);
        this.variant = variant;
    }

    public final void loadAd(AppRequest request, LoadParams params) {
        switch (variant) {
            case 1: {
                Intrinsics.checkNotNullParameter(request, "p0");
                Intrinsics.checkNotNullParameter(params, "p1");
                AdUnitLoader receiver = (AdUnitLoader) this.receiver;
                // Calling getClass() throws a NullPointerException on a null receiver before any
                // loader is reached.
                receiver.getClass();
                LoadAdStep step = new LoadAdStep(request, receiver, 3);
                receiver.openRtbLoader.load(params, step);
                return;
            }
            // Variant 2, and any other value passed here, loads through the plain loader.
            default: {
                Intrinsics.checkNotNullParameter(request, "p0");
                Intrinsics.checkNotNullParameter(params, "p1");
                AdUnitLoader receiver = (AdUnitLoader) this.receiver;
                receiver.getClass();
                LoadAdStep step = new LoadAdStep(receiver, request, 1);
                receiver.loader.load(params, step);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                String message = (String) p0;
                ErrorType errorType = (ErrorType) p1;
                // Only the error type is null-checked, so a null message is passed on, and the
                // listener receives the error type first.
                Intrinsics.checkNotNullParameter(errorType, "p1");
                ((AdFailListener) receiver).onAdFailToLoad(errorType, message);
                return unit;
            }
            case 1:
                loadAd((AppRequest) p0, (LoadParams) p1);
                return unit;
            default:
                loadAd((AppRequest) p0, (LoadParams) p1);
                return unit;
        }
    }
}
