package app.ads;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public abstract class RemoteConfigValues {
    /** Remote Config's value for a number key that has none. */
    public static final long defaultValue = 0L;

    /**
     * Read once when the class is first loaded. Later Remote Config fetches do not change this
     * value.
     */
    public static final long positionAdsOnboarding = FirebaseRemoteConfig.getInstance().getLong("position_ads_onboarding");
}
