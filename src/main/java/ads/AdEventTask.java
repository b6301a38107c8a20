/*
 * Forwards one ad lifecycle event to an AdCallback, chosen by the mode given at construction: 0
 * reports a load, 1 a click, and any other value a show. The object is a Kotlin no-argument
 * function, so it can be handed to code that takes a Function0 and runs it later. invoke calls
 * dispatch and returns Unit. Each path logs instead of calling when the ad or the callback is
 * null.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import adapter.core.MediationAdapterHandler;
import app.ads.mediation.AdEvent;
import u3.AdCallback;
import v3.LoadedAd;

public final class AdEventTask extends Lambda implements Function0 {
    /**
     * Selects the event in dispatch and in invoke; every value other than 0 and 1 falls to the
     * onAdShown branch.
     */
    public final int mode;
    public final AdEvent ad;
    public final AdCallback callback;
    /**
     * Cast to MediationAdapterHandler in every branch of dispatch, so a non-null value of another
     * type throws ClassCastException there, while null passes the cast.
     */
    public final Object data;
    public final AdEventNameMapper reporter;

    /**
     * super(0) gives the Lambda an arity of zero, matching Function0.
     */
    public AdEventTask(AdEvent adEvent, AdCallback adCallback, String tag, Object data, AdEventNameMapper adEventNameMapper, int mode) {
        super(0);
        this.mode = mode;
        this.ad = adEvent;
        this.callback = adCallback;
        this.data = data;
        this.reporter = adEventNameMapper;
    }

    public final void dispatch() {
        Unit unit;
        AdEvent adEvent = this.ad;
        AdCallback adCallback = this.callback;
        Object data = this.data;
        AdEventNameMapper adEventNameMapper = this.reporter;
        // Each branch sets unit to null only when the ad is null, so the error log at its end
        // fires only for a missing ad. A present ad with no callback gets just an info log naming
        // the event type from AdEventNameMapper.mapEventType.
        switch (this.mode) {
            case 0:
                if (adEvent == null) {
                    unit = null;
                } else {
                    MediationAdapterHandler handler = (MediationAdapterHandler) data;
                    Unit callbackResult;
                    if (adCallback != null) {
                        // The event is wrapped in a new LoadedAd built with the constant 0 and
                        // passed together with the handler.
                        adCallback.onAdLoaded(new LoadedAd(adEvent, 0), handler);
                        callbackResult = Unit.INSTANCE;
                    } else {
                        callbackResult = null;
                    }
                    if (callbackResult == null) {
                        Logger2.info("Callback missing for " + AdEventNameMapper.mapEventType(adEventNameMapper, adEvent) + " on onAdLoaded");
                    }
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    Logger2.error("Ad is missing on onAdLoaded", null);
                }
                return;
            case 1:
                if (adEvent == null) {
                    unit = null;
                } else {
                    MediationAdapterHandler handler = (MediationAdapterHandler) data;
                    Unit callbackResult;
                    if (adCallback != null) {
                        adCallback.onAdClicked(handler);
                        callbackResult = Unit.INSTANCE;
                    } else {
                        callbackResult = null;
                    }
                    if (callbackResult == null) {
                        Logger2.info("Callback missing for " + AdEventNameMapper.mapEventType(adEventNameMapper, adEvent) + " on onAdClicked");
                    }
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    Logger2.error("Ad is missing on onAdClicked", null);
                }
                return;
            default:
                if (adEvent == null) {
                    unit = null;
                } else {
                    MediationAdapterHandler handler = (MediationAdapterHandler) data;
                    Unit callbackResult;
                    if (adCallback != null) {
                        adCallback.onAdShown(handler);
                        callbackResult = Unit.INSTANCE;
                    } else {
                        callbackResult = null;
                    }
                    if (callbackResult == null) {
                        Logger2.info("Callback missing for " + AdEventNameMapper.mapEventType(adEventNameMapper, adEvent) + " on onAdShown");
                    }
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    Logger2.error("Ad is missing on onAdShown", null);
                }
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit;
        // All three cases do the same thing, because dispatch reads the mode itself; the switch
        // only leads to Unit.INSTANCE, which is what a Function0 caller receives.
        switch (this.mode) {
            case 0:
                dispatch();
                unit = Unit.INSTANCE;
                break;
            case 1:
                dispatch();
                unit = Unit.INSTANCE;
                break;
            default:
                dispatch();
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
