// Stand-in for the Unity Ads SDK's token listener, named by app.board.SoundTask.
package com.unity3d.ads;

public interface IUnityAdsTokenListener {
}
