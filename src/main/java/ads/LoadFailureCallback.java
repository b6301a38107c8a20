/*
 * No-argument function that, when invoked, reports a banner failure chosen by caseIndex. Cases 0
 * and 1 build a MediationAdapterHandler with an AdErrorReason (session not started, banner
 * disabled). They convert it through AdErrorFactory.toGmsAdError and pass it to the holder's
 * MediationAdLoadCallback.onFailure, so the pending load request ends in failure. Cases 2 and 3
 * and every other value use a BannerErrorReason instead (session not started, banner disabled, no
 * cached ad) and go through AdErrorFactory.toShowError. invoke runs reportFailure for every
 * caseIndex and returns Unit.
 */
package ads;

import adapter.core.MediationAdapterHandler;
import app.ads.mediation.BannerAdView;
import callbacks.BannerCallbackHolder;
import codes.AdErrorReason;
import codes.BannerErrorReason;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import mediation.AdErrorFactory;

public final class LoadFailureCallback extends Lambda implements Function0 {
    /**
     * Table: 0 = load session not started, 1 = load banner disabled, 2 = show session not started,
     * 3 = show banner disabled, any other value = show with no cached ad.
     */
    public final int caseIndex;
    public final BannerCallbackHolder adCallbackHolder;
    public final BannerAdView ad;

    public LoadFailureCallback(BannerCallbackHolder bannerCallbackHolder, BannerAdView bannerAdView, int i) {
        super(0);
        this.caseIndex = i;
        this.adCallbackHolder = bannerCallbackHolder;
        this.ad = bannerAdView;
    }

    public final void reportFailure() {
        int i = this.caseIndex;
        BannerCallbackHolder bannerCallbackHolder = this.adCallbackHolder;
        BannerAdView bannerAdView = this.ad;
        switch (i) {
            case 0: {
                // The ad is not otherwise used here, but a null ad still stops the report with an
                // exception before any callback runs.
                Intrinsics.checkNotNullParameter(bannerAdView, "ad");
                MediationAdapterHandler mediationAdapterHandler = new MediationAdapterHandler(AdErrorReason.SESSION_NOT_STARTED);
                // The callback is read from the holder at invoke time, so the holder must already
                // carry the request's callback when this runs.
                MediationAdLoadCallback mediationAdLoadCallback = bannerCallbackHolder.callback;
                AdError adError = AdErrorFactory.toGmsAdError(mediationAdapterHandler);
                adError.toString();
                mediationAdLoadCallback.onFailure(adError);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(bannerAdView, "ad");
                MediationAdapterHandler mediationAdapterHandler = new MediationAdapterHandler(AdErrorReason.BANNER_DISABLED);
                MediationAdLoadCallback mediationAdLoadCallback = bannerCallbackHolder.callback;
                AdError adError = AdErrorFactory.toGmsAdError(mediationAdapterHandler);
                adError.toString();
                mediationAdLoadCallback.onFailure(adError);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(bannerAdView, "ad");
                MediationAdapterHandler mediationAdapterHandler = new MediationAdapterHandler(BannerErrorReason.SESSION_NOT_STARTED);
                AdErrorFactory.toShowError(mediationAdapterHandler).toString();
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(bannerAdView, "ad");
                MediationAdapterHandler mediationAdapterHandler = new MediationAdapterHandler(BannerErrorReason.BANNER_DISABLED);
                AdErrorFactory.toShowError(mediationAdapterHandler).toString();
                return;
            }
            // Catches every index outside 0–3, including negatives.
            default: {
                Intrinsics.checkNotNullParameter(bannerAdView, "ad");
                MediationAdapterHandler mediationAdapterHandler = new MediationAdapterHandler(BannerErrorReason.NO_CACHED_AD);
                AdErrorFactory.toShowError(mediationAdapterHandler).toString();
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                reportFailure();
                return unit;
            case 1:
                reportFailure();
                return unit;
            case 2:
                reportFailure();
                return unit;
            case 3:
                reportFailure();
                return unit;
            default:
                reportFailure();
                return unit;
        }
    }
}
