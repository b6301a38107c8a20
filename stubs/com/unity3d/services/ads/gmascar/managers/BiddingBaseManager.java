// Stand-in for a Unity Ads SDK internal that app.board.SoundTask (a merged Runnable) names in
// branches no caller creates; the SDK is not here, so the method does nothing.
package com.unity3d.services.ads.gmascar.managers;

public class BiddingBaseManager {
    public static void c(BiddingBaseManager target) {
    }
}
