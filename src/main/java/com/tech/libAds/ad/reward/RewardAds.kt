package com.tech.libAds.ad.reward

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.tech.libAds.AdsSDK
import com.tech.libAds.callback.TAdCallback
import com.tech.libAds.config.AdsConfig.INSTANCE as AdsConfig
import com.tech.libAds.config.data.enums.AdType
import com.tech.libAds.utils.getAdPaid
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object RewardAds {

    private var mRewardedAd: RewardedAd? = null
    private var isLoading = false


    /**
     * Check if a reward ad is ready to be shown.
     *
     * @return true if the ad is ready, false otherwise.
     */
    fun isRewardReady() = !isLoading && mRewardedAd != null

    /**
     * Loads a reward ad and displays it when ready.
     *
     * @param activity The activity to show the ad.
     * @param callback Optional callback for additional ad events.
     * @param onStartLoad Called when the ad starts loading.
     * @param onShowFailure Called when the ad fails to show.
     * @param onEarnedReward Called when the user earns the reward.
     * @param onDismiss Called when the ad is dismissed, fails to load, times out or has no unit id.
     */
    fun loadAndShow(
        activity: AppCompatActivity,
        callback: TAdCallback? = null,
        onStartLoad: () -> Unit = {},
        onShowFailure: () -> Unit = {},
        onEarnedReward: (rewardItem: RewardItem) -> Unit = {},
        onDismiss: () -> Unit = {},
    ) {
        // A cached ad is shown at once. When a load is in flight and nothing is cached, this call
        // returns without invoking any callback, so the caller hears nothing back.
        if (mRewardedAd == null && !isLoading) {
            val config = AdsConfig.rewardAdsConfig
            val adUnitId = config?.unitId
            // A missing or blank unit id ends the flow at once through onDismiss, with no load
            // attempted.
            if (adUnitId.isNullOrBlank()) return onDismiss()
            var isDone = false
            // Gives up waiting for the ad once the configured timeout has passed
            val timeoutJob = activity.lifecycleScope.launch {
                // The timer runs in the activity's lifecycleScope, so destroying the activity
                // cancels it and this onDismiss never fires.
                delay(AdsConfig.rewardTimeout)
                // isDone is set before onDismiss so a load result arriving late is neither shown
                // nor dismissed a second time.
                isDone = true
                onDismiss()
            }
            loadReward(
                adUnitId = adUnitId,
                onStartLoad = onStartLoad,
                onLoaded = {
                    timeoutJob.cancel()
                    if (!isDone) {
                        // Shown only when the timer has not fired; a late ad still stays cached in
                        // mRewardedAd for a later show.
                        showReward(
                            activity = activity,
                            callback = callback,
                            onShowFailure = onShowFailure,
                            onEarnedReward = onEarnedReward,
                            onDismiss = onDismiss
                        )
                    }
                },
                onLoadFailure = {
                    timeoutJob.cancel()
                    if (!isDone) {
                        // Guarded by isDone so onDismiss runs once, whether the timer or the
                        // failure comes first.
                        isDone = true
                        onDismiss()
                    }
                },
                callback = callback,

                )
        } else if (mRewardedAd != null) {
            showReward(
                activity = activity,
                callback = callback,
                onShowFailure = onShowFailure,
                onEarnedReward = onEarnedReward,
                onDismiss = onDismiss
            )
        }
    }


    /**
     * Load a reward ad.
     *
     * @param adUnitId The ad unit ID.
     * @param onStartLoad Called when the ad starts loading.
     * @param onLoaded Called when the ad is loaded.
     * @param onLoadFailure Called when the ad fails to load.
     * @param callback Optional callback for additional ad events.
     */
    internal fun loadReward(
        adUnitId: String,
        onStartLoad: () -> Unit = {},
        onLoaded: (ad: RewardedAd) -> Unit,
        onLoadFailure: () -> Unit,
        callback: TAdCallback? = null,

        ) {
        val adRequestBuilder = AdRequest.Builder()
        // The optional provider may add extras or targeting to the builder before build() is
        // called below.
        AdsSDK.iProvideRequestBuilder?.provideRewardedRequestAd(adRequestBuilder)

        onStartLoad()
        // Set before the load starts so that isRewardReady and loadAndShow treat the slot as busy
        // until a result arrives.
        isLoading = true
        AdsSDK.mAdCallback.onLoadAd(adUnitId, AdType.Reward)
        callback?.onLoadAd(adUnitId, AdType.Reward)
        RewardedAd.load(
            AdsSDK.mApp,
            adUnitId,
            adRequestBuilder.build(),
            object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(p0: LoadAdError) {
                    AdsSDK.mAdCallback.onAdFailedToLoad(adUnitId, AdType.Reward, p0)
                    callback?.onAdFailedToLoad(adUnitId, AdType.Reward, p0)

                    isLoading = false
                    // A failed load also drops any previously cached ad.
                    mRewardedAd = null
                    onLoadFailure()

                }

                override fun onAdLoaded(p0: RewardedAd) {
                    AdsSDK.mAdCallback.onAdLoaded(adUnitId, AdType.Reward)
                    callback?.onAdLoaded(adUnitId, AdType.Reward)

                    // The paid listener is attached before the ad is cached or handed out, so
                    // revenue from any later show gets reported to both callbacks.
                    p0.onPaidEventListener =
                        OnPaidEventListener { adValue ->
                            val adPaid = getAdPaid(
                                adValue,
                                adUnitId,
                                "Reward",
                                p0.responseInfo
                            )
                            AdsSDK.mAdCallback.onPaidValueListener(adPaid)
                            callback?.onPaidValueListener(adPaid)
                        }

                    isLoading = false
                    // Cached before onLoaded runs, because showReward reads mRewardedAd rather
                    // than the ad passed in.
                    mRewardedAd = p0
                    onLoaded(p0)
                }
            }
        )
    }

    /**
     * Show a reward ad.
     *
     * @param activity The activity to show the ad.
     * @param callback Optional callback for additional ad events.
     * @param onShowFailure Called when the ad fails to show.
     * @param onEarnedReward Called when the user earns the reward.
     * @param onDismiss Called when the ad is dismissed or skipped.
     */
    internal fun showReward(
        activity: Activity,
        callback: TAdCallback? = null,
        onShowFailure: () -> Unit = {},
        onEarnedReward: (rewardItem: RewardItem) -> Unit = {},
        onDismiss: () -> Unit = {},
    ) {
        // With no cached ad, nothing is shown and no callback fires.
        mRewardedAd?.let { rewardedAd ->
            rewardedAd.fullScreenContentCallback =
                object : FullScreenContentCallback() {

                    override fun onAdClicked() {
                        AdsSDK.mAdCallback.onAdClicked(rewardedAd.adUnitId, AdType.Reward)
                        callback?.onAdClicked(rewardedAd.adUnitId, AdType.Reward)

                    }

                    override fun onAdDismissedFullScreenContent() {
                        AdsSDK.mAdCallback.onAdDismissedFullScreenContent(
                            rewardedAd.adUnitId,
                            AdType.Reward
                        )
                        callback?.onAdDismissedFullScreenContent(
                            rewardedAd.adUnitId,
                            AdType.Reward
                        )

                        // Cleared on dismissal because a full-screen ad can only be shown once;
                        // the next loadAndShow then starts a fresh load.
                        mRewardedAd = null
                        onDismiss()
                    }

                    override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                        AdsSDK.mAdCallback.onAdFailedToShowFullScreenContent(
                            rewardedAd.adUnitId,
                            AdType.Reward
                        )
                        callback?.onAdFailedToShowFullScreenContent(
                            rewardedAd.adUnitId,
                            AdType.Reward
                        )

                        // Also cleared after a failed show, so the next request loads a new ad
                        // instead of retrying this one.
                        mRewardedAd = null
                        onShowFailure()
                    }

                    override fun onAdImpression() {
                        AdsSDK.mAdCallback.onAdImpression(rewardedAd.adUnitId, AdType.Reward)
                        callback?.onAdImpression(rewardedAd.adUnitId, AdType.Reward)
                    }

                    override fun onAdShowedFullScreenContent() {
                        AdsSDK.mAdCallback.onAdShowedFullScreenContent(
                            rewardedAd.adUnitId,
                            AdType.Reward
                        )
                        callback?.onAdShowedFullScreenContent(
                            rewardedAd.adUnitId,
                            AdType.Reward
                        )
                    }
                }
            AdsSDK.mAdCallback.onAdCallToShow(rewardedAd.adUnitId, AdType.Reward)
            callback?.onAdCallToShow(rewardedAd.adUnitId, AdType.Reward)
            // The reward arrives through its own listener, separate from dismissal; a user who
            // closes early gets onDismiss without onEarnedReward.
            rewardedAd.show(activity) { rewardItem ->
                onEarnedReward(rewardItem)
            }
        }
    }
}
