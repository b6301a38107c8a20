// Stand-in for the Unity Ads SDK's initialization listener, named by app.board.SoundTask.
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {
    void onInitializationComplete();
}
