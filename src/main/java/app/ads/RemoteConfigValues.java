package app.ads;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public abstract class RemoteConfigValues {
    /**
     * Read once when the class is first loaded. Later Remote Config fetches do not change this
     * value.
     */
    public static final long positionAdsOnboarding = FirebaseRemoteConfig.getInstance().getLong("position_ads_onboarding");
}
