// Stand-in for a Unity Ads SDK internal that app.board.SoundTask (a merged Runnable) names in
// branches no caller creates; the SDK is not here, so the method does nothing.
package com.unity3d.services.ads;

import com.unity3d.ads.IUnityAdsTokenListener;

public class UnityAdsImplementation {
    public static void a(IUnityAdsTokenListener listener) {
    }
}
