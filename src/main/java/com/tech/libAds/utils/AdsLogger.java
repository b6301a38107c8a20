package com.tech.libAds.utils;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;
import com.tech.libAds.config.data.enums.AdType;

/**
 * [AdsLogger] – Centralized logger for ad-related events.
 *
 * Used to track ad callbacks, bundles and Remote Config values.
 */
public final class AdsLogger {

    /**
     * The one shared instance; the private constructor blocks any others.
     */
    public static final AdsLogger INSTANCE = new AdsLogger();

    private AdsLogger() {
    }

    // Output is disabled; messages are dropped.
    public static void log(@NonNull String message) {

    }

    public static void logAdCallback(@NonNull AdType adType, @NonNull String adUnit, @NonNull String message) {
        // The message reads "[<adType>] [<adUnit>] <message>". For example, unit "u1" and message
        // "loaded" give "[<adType>] [u1] loaded".
        String formatted = "[" + adType + "] [" + adUnit + "] " + message;
        log(formatted);
    }

    public static void logRemoteConfig(@NonNull String key, @NonNull FirebaseRemoteConfigValue value) {
        value.toString();
    }

    public static void logBundle(@NonNull Bundle bundle) {
        bundle.toString();
    }
}
