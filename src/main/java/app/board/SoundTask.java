package app.board;

import kotlin.NoWhenBranchMatchedException;

import keys.KeySample;

import tasks.ScheduledTask;
import tasks.TaskScheduler;

import requests.Request;

import callbacks.CallbackTarget;

import com.pririria.guitarinstrumenst.view.piano.view.PianoView;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.view.ScarBannerContainer;

import handlers.HandlerTarget;
import listeners.ListenerTarget;
import observers.ObserverTarget;

import java.util.List;

/**
 * One Runnable that switches on type. The target must be of the class that the matching case casts
 * to, or run() throws ClassCastException.
 */
public final class SoundTask implements Runnable {
    public final int type;
    public final Object target;

    public SoundTask(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    // Maps a key's kind, index and variant to its raw sound resource
    private static int getRawSoundId(int kindOrdinal, int index, int variant) {
        // Only kind ordinals 0 and 1 are mapped. Any other kind throws NoWhenBranchMatchedException.
        if (kindOrdinal != 0) {
            if (kindOrdinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            // For kind 1, indexes 1 to 7 take variants 0 to 6, and any variant above 5 gets the
            // last id of its row. Index 0 has two ids, with any nonzero variant taking the second.
            // Indexes above 7 share one id whatever the variant.
            switch (index) {
                case 0:
                    return variant == 0 ? 2131886250 : 2131886251;
                case 1:
                    return variant == 0 ? 2131886252 : variant == 1 ? 2131886253 : variant == 2 ? 2131886254
                            : variant == 3 ? 2131886255 : variant == 4 ? 2131886256 : variant == 5 ? 2131886257 : 2131886258;
                case 2:
                    return variant == 0 ? 2131886259 : variant == 1 ? 2131886260 : variant == 2 ? 2131886261
                            : variant == 3 ? 2131886262 : variant == 4 ? 2131886263 : variant == 5 ? 2131886264 : 2131886265;
                case 3:
                    return variant == 0 ? 2131886266 : variant == 1 ? 2131886267 : variant == 2 ? 2131886268
                            : variant == 3 ? 2131886269 : variant == 4 ? 2131886270 : variant == 5 ? 2131886271 : 2131886272;
                case 4:
                    return variant == 0 ? 2131886273 : variant == 1 ? 2131886274 : variant == 2 ? 2131886275
                            : variant == 3 ? 2131886276 : variant == 4 ? 2131886277 : variant == 5 ? 2131886278 : 2131886279;
                case 5:
                    return variant == 0 ? 2131886280 : variant == 1 ? 2131886281 : variant == 2 ? 2131886282
                            : variant == 3 ? 2131886283 : variant == 4 ? 2131886284 : variant == 5 ? 2131886285 : 2131886286;
                case 6:
                    return variant == 0 ? 2131886287 : variant == 1 ? 2131886288 : variant == 2 ? 2131886289
                            : variant == 3 ? 2131886290 : variant == 4 ? 2131886291 : variant == 5 ? 2131886292 : 2131886293;
                case 7:
                    return variant == 0 ? 2131886294 : variant == 1 ? 2131886295 : variant == 2 ? 2131886296
                            : variant == 3 ? 2131886297 : variant == 4 ? 2131886298 : variant == 5 ? 2131886299 : 2131886300;
                default:
                    return 2131886301;
            }
        }
        // For kind 0, index 0 ignores the variant. Other indexes take variants 0 to 4, and any
        // variant above 3 gets the fifth id. Indexes 7 and up, or negative ones, use the default
        // row.
        switch (index) {
            case 0:
                return 2131886106;
            case 1:
                return variant == 0 ? 2131886108 : variant == 1 ? 2131886109 : variant == 2 ? 2131886110
                        : variant == 3 ? 2131886111 : 2131886112;
            case 2:
                return variant == 0 ? 2131886114 : variant == 1 ? 2131886115 : variant == 2 ? 2131886116
                        : variant == 3 ? 2131886117 : 2131886118;
            case 3:
                return variant == 0 ? 2131886120 : variant == 1 ? 2131886121 : variant == 2 ? 2131886122
                        : variant == 3 ? 2131886123 : 2131886124;
            case 4:
                return variant == 0 ? 2131886126 : variant == 1 ? 2131886127 : variant == 2 ? 2131886128
                        : variant == 3 ? 2131886129 : 2131886130;
            case 5:
                return variant == 0 ? 2131886132 : variant == 1 ? 2131886133 : variant == 2 ? 2131886134
                        : variant == 3 ? 2131886135 : 2131886136;
            case 6:
                return variant == 0 ? 2131886138 : variant == 1 ? 2131886139 : variant == 2 ? 2131886140
                        : variant == 3 ? 2131886141 : 2131886142;
            default:
                return variant == 0 ? 2131886144 : variant == 1 ? 2131886145 : variant == 2 ? 2131886146
                        : variant == 3 ? 2131886147 : 2131886148;
        }
    }

    @Override
    public final void run() {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((SoundLoader) obj).handler.sendEmptyMessage(1);
                for (KeySample keySample : (List<KeySample>) ((SoundLoader) obj).pianoKeys) {
                    // load() returns an id at once, and the key keeps it for playback. The sample
                    // is not usable until its completion reaches the load listener.
                    keySample.soundId = ((SoundLoader) obj).soundPool.load(((SoundLoader) obj).context, getRawSoundId(keySample.kind.ordinal(), keySample.index, keySample.variant), 1);
                }
                return;
            case 1:
                ((PianoView) obj).applyState(((PianoView) obj).state);
                return;
            case 2:
                UnityAdsImplementation.a((IUnityAdsTokenListener) obj);
                return;
            case 3:
                BiddingBaseManager.c((BiddingBaseManager) obj);
                return;
            case 4:
                ShowOperationState.a((ShowOperationState) obj);
                return;
            case 5:
                BannerView.a((BannerView) obj);
                return;
            case 6:
                ScarBannerContainer.a((ScarBannerContainer) obj);
                return;
            case 7:
                ((IUnityAdsInitializationListener) obj).onInitializationComplete();
                return;
            case 8:
                TaskScheduler.runPosted((Request) obj);
                return;
            case 9:
                ScheduledTask.runPosted((ScheduledTask) obj);
                return;
            case 10:
                CallbackTarget.runPosted((CallbackTarget) obj);
                return;
            case 11:
                ListenerTarget.runPosted((ListenerTarget) obj);
                return;
            case 12:
                ObserverTarget.runPosted((ObserverTarget) obj);
                return;
            // Every type above 12, and any negative type, lands here, so the target is then cast
            // to HandlerTarget.
            default:
                HandlerTarget.runPosted((HandlerTarget) obj);
                return;
        }
    }
}
