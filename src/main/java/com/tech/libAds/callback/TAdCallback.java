/*
 * Defines the ad event callback as one interface whose thirteen events each default to an empty
 * body, plus a nested holder of matching static no-op methods. Each event carries the ad unit and
 * its AdType, except two. The load failure also carries the LoadAdError, and the paid-value event
 * carries only a Bundle.
 */
package com.tech.libAds.callback;

import android.os.Bundle;

import com.google.android.gms.ads.LoadAdError;
import com.tech.libAds.config.data.enums.AdType;

/**
 * Ad event callback. Every event has an empty default, so an implementor overrides only the events
 * it needs. DefaultImpls holds the same empty bodies for Java implementors that delegate to them.
 */
public interface TAdCallback {

    /**
     * Each static method takes the callback it stands in for as $this and ignores it along with
     * every other argument, so delegating to one does nothing beyond returning.
     */
    final class DefaultImpls {
        public static void onAdCallToShow(TAdCallback $this, String adUnit, AdType adType) {
        }

        public static void onAdClicked(TAdCallback $this, String adUnit, AdType adType) {
        }

        public static void onAdClosed(TAdCallback $this, String adUnit, AdType adType) {
        }

        public static void onAdDismissedFullScreenContent(TAdCallback $this, String adUnit, AdType adType) {
        }

        public static void onAdFailedToShowFullScreenContent(TAdCallback $this, String adUnit, AdType adType) {
        }

        public static void onAdImpression(TAdCallback $this, String adUnit, AdType adType) {
        }

        public static void onAdLoaded(TAdCallback $this, String adUnit, AdType adType) {
        }

        public static void onAdOpened(TAdCallback $this, String adUnit, AdType adType) {
        }

        public static void onAdShowedFullScreenContent(TAdCallback $this, String adUnit, AdType adType) {
        }

        public static void onAdSwipeGestureClicked(TAdCallback $this, String adUnit, AdType adType) {
        }

        public static void onLoadAd(TAdCallback $this, String adUnit, AdType adType) {
        }

        /**
         * The error comes with the unit and type so an implementor can tell which request failed
         * and why.
         */
        public static void onAdFailedToLoad(TAdCallback $this, String adUnit, AdType adType, LoadAdError error) {
        }

        /**
         * The paid event carries no ad unit or type; whatever describes the payment travels in the
         * bundle.
         */
        public static void onPaidValueListener(TAdCallback $this, Bundle bundle) {
        }
    }

    /**
     * Because every default is empty, sending an event to a callback that does not override it
     * does nothing and does not throw.
     */
    default void onAdCallToShow(String adUnit, AdType adType) {
    }

    default void onAdClicked(String adUnit, AdType adType) {
    }

    default void onAdClosed(String adUnit, AdType adType) {
    }

    default void onAdDismissedFullScreenContent(String adUnit, AdType adType) {
    }

    default void onAdFailedToShowFullScreenContent(String adUnit, AdType adType) {
    }

    default void onAdImpression(String adUnit, AdType adType) {
    }

    default void onAdLoaded(String adUnit, AdType adType) {
    }

    default void onAdOpened(String adUnit, AdType adType) {
    }

    default void onAdShowedFullScreenContent(String adUnit, AdType adType) {
    }

    default void onAdSwipeGestureClicked(String adUnit, AdType adType) {
    }

    default void onLoadAd(String adUnit, AdType adType) {
    }

    default void onAdFailedToLoad(String adUnit, AdType adType, LoadAdError error) {
    }

    default void onPaidValueListener(Bundle bundle) {
    }
}
