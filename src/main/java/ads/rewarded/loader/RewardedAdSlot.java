/*
 * Holds everything for one rewarded ad: the handler that receives load results, the owner that
 * receives the loaded ad, and three callback adapters that each take this slot as their target.
 */
package ads.rewarded.loader;

import ads.present.PresentCallbackAdapter;

import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

public final class RewardedAdSlot extends SlotBase {
    public final RewardedAdCallbackAdapter loadCallback;
    public final ScarRewardedAdHandler handler;
    public final AdOwner owner;
    public final PresentCallbackAdapter presentCallback;
    public final FullScreenCallback showCallback;

    public RewardedAdSlot(ScarRewardedAdHandler scarRewardedAdHandler, AdOwner adOwner) {
        super(0);
        // Kind 0 makes the load adapter cast its target back to RewardedAdSlot, so this pairing
        // must stay.
        this.loadCallback = new RewardedAdCallbackAdapter(this, 0);
        this.presentCallback = new PresentCallbackAdapter(this, 5);
        this.showCallback = new FullScreenCallback(this, 1);
        this.handler = scarRewardedAdHandler;
        this.owner = adOwner;
    }
}
