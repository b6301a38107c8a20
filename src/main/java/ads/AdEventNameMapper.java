/*
 * Maps an ad object to the type name of its format: interstitial, rewarded and banner handlers
 * each yield their format constant's typeName, and any other ad raises NoMatchException.
 */
package ads;

import ads.Ad;
import app.ads.mediation.BannerAdView;
import app.ads.mediation.InterstitialAdHandler;
import app.ads.mediation.RewardedAdHandler;
import exceptions.NoMatchException;
import kotlin.jvm.internal.Intrinsics;

public final class AdEventNameMapper {
    public final UiPoster uiPoster;

    public AdEventNameMapper(UiPoster uiPoster) {
        Intrinsics.checkNotNullParameter(uiPoster, "uiPoster");
        this.uiPoster = uiPoster;
    }

    /**
     * Checks run in this order, so an ad that matches more than one type gets the first name. The
     * getClass() call makes a null mapper fail with NullPointerException.
     */
    public static final String mapEventType(AdEventNameMapper adEventNameMapper, Ad ad) {
        adEventNameMapper.getClass();
        String name = null;
        if (ad instanceof InterstitialAdHandler) {
            name = InterstitialFormat.INTERSTITIAL.typeName;
        } else if (ad instanceof RewardedAdHandler) {
            name = RewardedFormat.REWARDED.typeName;
        } else if (ad instanceof BannerAdView) {
            name = BannerFormat.BANNER.typeName;
        } else {
            throw new NoMatchException(0, 0);
        }
        return name;
    }
}
