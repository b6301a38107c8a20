/*
 * Declares hooks for adjusting an AdMob AdRequest.Builder before a request is built for each of
 * five formats: banner, interstitial, native, app-open and rewarded. Callers pass in the builder;
 * implementers change it in place.
 */
package com.tech.libAds.ad;

import com.google.android.gms.ads.AdRequest;

public interface IProvideRequestBuilder {


    /**
     * Each static method takes the instance as $this and returns without touching either argument.
     * Delegating to one leaves that format's builder unchanged.
     */
    final class DefaultImpls {
        public static void provideInterRequestAd(IProvideRequestBuilder $this, AdRequest.Builder builder) {
        }

        public static void provideOpenRequestAd(IProvideRequestBuilder $this, AdRequest.Builder builder) {
        }

        public static void provideNativeRequestAd(IProvideRequestBuilder $this, AdRequest.Builder builder) {
        }

        public static void provideBannerRequestAd(IProvideRequestBuilder $this, AdRequest.Builder builder) {
        }

        public static void provideRewardedRequestAd(IProvideRequestBuilder $this, AdRequest.Builder builder) {
        }
    }

    void provideBannerRequestAd(AdRequest.Builder builder);

    void provideInterRequestAd(AdRequest.Builder builder);

    void provideNativeRequestAd(AdRequest.Builder builder);

    void provideOpenRequestAd(AdRequest.Builder builder);

    void provideRewardedRequestAd(AdRequest.Builder builder);
}
