/*
 * Routes the ads SDK's rewarded-ad load results to one of three slot objects, chosen by the kind
 * given to the constructor: 0 means a RewardedAdSlot, 1 an InterstitialSlot, and any other value a
 * BannerSlot. On failure it passes the error code and text to that slot's handler. On success it
 * notifies the handler, attaches the slot's full-screen callback to the ad, stores the ad in the
 * slot's owner or holder, and then calls the slot's listener if one is set. The target must be the
 * type the kind names, or the cast throws ClassCastException.
 */
package ads.rewarded.loader;

import ads.banner.BannerSlot;
import ads.interstitial.InterstitialSlot;
import ads.listener.AdLoadListener;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedAdCallbackAdapter extends RewardedAdLoadCallback {
    /**
     * Chooses which slot type target is cast to, in both callbacks.
     */
    public final int kind;
    /**
     * The slot that owns this adapter; its concrete type has to agree with kind.
     */
    public final Object target;

    public RewardedAdCallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // In every branch the superclass runs first, then the handler gets the numeric code and
        // the full toString text of the error.
        switch (this.kind) {
            case 0:
                super.onAdFailedToLoad(loadAdError);
                ((RewardedAdSlot) this.target).handler.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
                return;
            case 1:
                super.onAdFailedToLoad(loadAdError);
                ((InterstitialSlot) this.target).handler.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
                return;
            default:
                super.onAdFailedToLoad(loadAdError);
                ((BannerSlot) this.target).handler.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
                return;
        }
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        Object obj = this.target;
        RewardedAd rewardedAd2 = rewardedAd;
        switch (this.kind) {
            case 0:
                super.onAdLoaded(rewardedAd2);
                RewardedAdSlot rewardedAdSlot = (RewardedAdSlot) obj;
                rewardedAdSlot.handler.onAdLoaded();
                // The callback is attached and the ad is stored before the listener is told, so a
                // listener reacting to onAdLoaded finds the ad already in place and wired for
                // showing.
                rewardedAd2.setFullScreenContentCallback(rewardedAdSlot.showCallback);
                rewardedAdSlot.owner.ad = rewardedAd2;
                AdLoadListener adLoadListener = rewardedAdSlot.listener;
                // The listener is optional; when it is null the load still ends with the ad stored
                // and the handler notified.
                if (adLoadListener != null) {
                    adLoadListener.onAdLoaded();
                    return;
                }
                return;
            case 1:
                super.onAdLoaded(rewardedAd2);
                InterstitialSlot interstitialSlot = (InterstitialSlot) obj;
                interstitialSlot.handler.onAdLoaded();
                rewardedAd2.setFullScreenContentCallback(interstitialSlot.showCallback);
                interstitialSlot.holder.ad = rewardedAd2;
                AdLoadListener adLoadListener2 = interstitialSlot.listener;
                if (adLoadListener2 != null) {
                    adLoadListener2.onAdLoaded();
                    return;
                }
                return;
            // Every kind other than 0 and 1 lands here, negative values included, so the target is
            // treated as a BannerSlot.
            default:
                super.onAdLoaded(rewardedAd2);
                BannerSlot bannerSlot = (BannerSlot) obj;
                bannerSlot.handler.onAdLoaded();
                rewardedAd2.setFullScreenContentCallback(bannerSlot.showCallback);
                bannerSlot.holder.ad = rewardedAd2;
                AdLoadListener adLoadListener3 = bannerSlot.listener;
                if (adLoadListener3 != null) {
                    adLoadListener3.onAdLoaded();
                    return;
                }
                return;
        }
    }
}
