// Stand-in for a Unity Ads SDK internal that app.board.SoundTask (a merged Runnable) names in
// branches no caller creates; the SDK is not here, so the method does nothing.
package com.unity3d.services.ads.operation.show;

public class ShowOperationState {
    public static void a(ShowOperationState target) {
    }
}
