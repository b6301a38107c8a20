/*
 * Forwards an impression or a show request to an AdCallback as a deferred no-argument function:
 * mode 0 calls onImpressionRecorded, and any other mode calls onAdRequestedToShow. invoke runs
 * dispatch and returns Unit. When the ad is null, an error is logged and no callback runs. When
 * only the callback is null, an info line names the event type through
 * AdEventNameMapper.mapEventType.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.ads.mediation.AdEvent;
import u3.AdCallback;

public final class ImpressionTask extends Lambda implements Function0 {
    /**
     * dispatch reads this again to pick the callback; invoke also branches on it but treats both
     * cases alike.
     */
    public final int mode;
    public final AdEvent ad;
    public final AdCallback callback;
    public final AdEventNameMapper reporter;

    /**
     * super(0) marks the Lambda as taking no arguments, as Function0 requires.
     */
    public ImpressionTask(AdEvent adEvent, AdCallback adCallback, String tag, AdEventNameMapper adEventNameMapper, int mode) {
        super(0);
        this.mode = mode;
        this.ad = adEvent;
        this.callback = adCallback;
        this.reporter = adEventNameMapper;
    }

    public final void dispatch() {
        Unit unit;
        AdEvent adEvent = this.ad;
        AdCallback adCallback = this.callback;
        AdEventNameMapper adEventNameMapper = this.reporter;
        switch (this.mode) {
            case 0:
                // unit stays null only for a missing ad, which is what triggers the error log
                // below. The callback check runs only inside the ad-present branch, so a null
                // callback with a null ad logs the error alone.
                if (adEvent == null) {
                    unit = null;
                } else {
                    Unit callbackResult;
                    if (adCallback != null) {
                        adCallback.onImpressionRecorded();
                        callbackResult = Unit.INSTANCE;
                    } else {
                        callbackResult = null;
                    }
                    if (callbackResult == null) {
                        Logger2.info("Callback missing for " + AdEventNameMapper.mapEventType(adEventNameMapper, adEvent) + " on onImpressionRecorded");
                    }
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    Logger2.error("Ad is missing on onImpressionRecorded", null);
                }
                return;
            default:
                if (adEvent == null) {
                    unit = null;
                } else {
                    Unit callbackResult;
                    if (adCallback != null) {
                        adCallback.onAdRequestedToShow();
                        callbackResult = Unit.INSTANCE;
                    } else {
                        callbackResult = null;
                    }
                    if (callbackResult == null) {
                        Logger2.info("Callback missing for " + AdEventNameMapper.mapEventType(adEventNameMapper, adEvent) + " on onAdRequestedToShow");
                    }
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    Logger2.error("Ad is missing on onAdRequestedToShow", null);
                }
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit;
        switch (this.mode) {
            case 0:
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
