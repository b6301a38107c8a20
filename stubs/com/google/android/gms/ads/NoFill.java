// Stand-in for Google Mobile Ads (play-services-ads): not in the real SDK. No ad network is
// reachable here, so every stand-in ad load ends with this "no fill" error, posted to the main
// looper (never synchronously).
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class NoFill {
    private NoFill() {
    }

    public static void post(Runnable failure) {
        new Handler(Looper.getMainLooper()).post(failure);
    }

    public static LoadAdError error() {
        return new LoadAdError(3, "No fill.");
    }
}
