/*
 * Holds per-session counters and a stored session count, and reports which counter applies to a
 * given ad format.
 */
package ads;

import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class SessionStore {
    public int clickCount;
    public int invitationCount;
    public long lastTimestamp;
    public int otherCount;
    public final SharedPreferences prefs;
    public String sessionId;
    public int sessionCount;

    public SessionStore(SharedPreferences sharedPreferences) {
        this.prefs = sharedPreferences;
        // Only sessionCount is loaded from preferences, defaulting to 0; the other counters start
        // at 0 and sessionId at null.
        this.sessionCount = sharedPreferences.getInt("session_key", 0);
    }

    /**
     * Interstitial maps to clickCount, rewarded to invitationCount and banner to otherCount; any
     * other type gives 0.
     */
    public final int countFor(AdType2 adType) {
        if (Intrinsics.areEqual(adType, InterstitialFormat.INTERSTITIAL)) {
            return this.clickCount;
        }
        if (Intrinsics.areEqual(adType, RewardedFormat.REWARDED)) {
            return this.invitationCount;
        }
        if (Intrinsics.areEqual(adType, BannerFormat.BANNER)) {
            return this.otherCount;
        }
        return 0;
    }
}
