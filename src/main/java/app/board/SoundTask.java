/*
 * Runs one of several actions, chosen by a type code fixed at construction, against a single
 * target object. Type 0 is the SoundLoader's loading job: it signals the start and then queues
 * every key's raw piano sample into the SoundPool. getRawSoundId picks each sample from the key's
 * kind, index and variant. The other types reapply a PianoView's state, call Unity Ads classes, or
 * hand the target to a runPosted method.
 */
package app.board;

import kotlin.NoWhenBranchMatchedException;

import keys.KeySample;

import tasks.ScheduledTask;
import tasks.TaskScheduler;

import requests.Request;

import callbacks.CallbackTarget;
import com.pririria.guitarinstrumenst.R;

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

public final class SoundTask implements Runnable {
    /**
     * Selects the branch of run(). It must match the runtime class of target, because every branch
     * casts target and a mismatch throws ClassCastException.
     */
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
            // Kind ordinal 1 uses up to seven variants per index: 0 c, 1 d, 2 e, 3 f, 4 g, 5 a,
            // and any other value, including negatives, gives b. For example, index 4 with variant
            // 2 returns piano_e4.
            switch (index) {
                // Index 0 has only two samples: variant 0 gives piano_a0, and every other variant
                // gives piano_b0.
                case 0:
                    return variant == 0 ? R.raw.piano_a0 : R.raw.piano_b0;
                case 1:
                    return variant == 0 ? R.raw.piano_c1 : variant == 1 ? R.raw.piano_d1 : variant == 2 ? R.raw.piano_e1
                            : variant == 3 ? R.raw.piano_f1 : variant == 4 ? R.raw.piano_g1 : variant == 5 ? R.raw.piano_a1 : R.raw.piano_b1;
                case 2:
                    return variant == 0 ? R.raw.piano_c2 : variant == 1 ? R.raw.piano_d2 : variant == 2 ? R.raw.piano_e2
                            : variant == 3 ? R.raw.piano_f2 : variant == 4 ? R.raw.piano_g2 : variant == 5 ? R.raw.piano_a2 : R.raw.piano_b2;
                case 3:
                    return variant == 0 ? R.raw.piano_c3 : variant == 1 ? R.raw.piano_d3 : variant == 2 ? R.raw.piano_e3
                            : variant == 3 ? R.raw.piano_f3 : variant == 4 ? R.raw.piano_g3 : variant == 5 ? R.raw.piano_a3 : R.raw.piano_b3;
                case 4:
                    return variant == 0 ? R.raw.piano_c4 : variant == 1 ? R.raw.piano_d4 : variant == 2 ? R.raw.piano_e4
                            : variant == 3 ? R.raw.piano_f4 : variant == 4 ? R.raw.piano_g4 : variant == 5 ? R.raw.piano_a4 : R.raw.piano_b4;
                case 5:
                    return variant == 0 ? R.raw.piano_c5 : variant == 1 ? R.raw.piano_d5 : variant == 2 ? R.raw.piano_e5
                            : variant == 3 ? R.raw.piano_f5 : variant == 4 ? R.raw.piano_g5 : variant == 5 ? R.raw.piano_a5 : R.raw.piano_b5;
                case 6:
                    return variant == 0 ? R.raw.piano_c6 : variant == 1 ? R.raw.piano_d6 : variant == 2 ? R.raw.piano_e6
                            : variant == 3 ? R.raw.piano_f6 : variant == 4 ? R.raw.piano_g6 : variant == 5 ? R.raw.piano_a6 : R.raw.piano_b6;
                case 7:
                    return variant == 0 ? R.raw.piano_c7 : variant == 1 ? R.raw.piano_d7 : variant == 2 ? R.raw.piano_e7
                            : variant == 3 ? R.raw.piano_f7 : variant == 4 ? R.raw.piano_g7 : variant == 5 ? R.raw.piano_a7 : R.raw.piano_b7;
                // Any index outside 0 to 7, including negatives, returns piano_c8 whatever the
                // variant.
                default:
                    return R.raw.piano_c8;
            }
        }
        // Kind ordinal 0 uses five variants per index: 0 cs, 1 ds, 2 fs, 3 gs, and any other value
        // gives as.
        switch (index) {
            case 0:
                // Index 0 ignores the variant and always returns piano_as0.
                return R.raw.piano_as0;
            case 1:
                return variant == 0 ? R.raw.piano_cs1 : variant == 1 ? R.raw.piano_ds1 : variant == 2 ? R.raw.piano_fs1
                        : variant == 3 ? R.raw.piano_gs1 : R.raw.piano_as1;
            case 2:
                return variant == 0 ? R.raw.piano_cs2 : variant == 1 ? R.raw.piano_ds2 : variant == 2 ? R.raw.piano_fs2
                        : variant == 3 ? R.raw.piano_gs2 : R.raw.piano_as2;
            case 3:
                return variant == 0 ? R.raw.piano_cs3 : variant == 1 ? R.raw.piano_ds3 : variant == 2 ? R.raw.piano_fs3
                        : variant == 3 ? R.raw.piano_gs3 : R.raw.piano_as3;
            case 4:
                return variant == 0 ? R.raw.piano_cs4 : variant == 1 ? R.raw.piano_ds4 : variant == 2 ? R.raw.piano_fs4
                        : variant == 3 ? R.raw.piano_gs4 : R.raw.piano_as4;
            case 5:
                return variant == 0 ? R.raw.piano_cs5 : variant == 1 ? R.raw.piano_ds5 : variant == 2 ? R.raw.piano_fs5
                        : variant == 3 ? R.raw.piano_gs5 : R.raw.piano_as5;
            case 6:
                return variant == 0 ? R.raw.piano_cs6 : variant == 1 ? R.raw.piano_ds6 : variant == 2 ? R.raw.piano_fs6
                        : variant == 3 ? R.raw.piano_gs6 : R.raw.piano_as6;
            // Index 7 and every unmatched index, including negatives, take the 7 samples.
            default:
                return variant == 0 ? R.raw.piano_cs7 : variant == 1 ? R.raw.piano_ds7 : variant == 2 ? R.raw.piano_fs7
                        : variant == 3 ? R.raw.piano_gs7 : R.raw.piano_as7;
        }
    }

    @Override
    public final void run() {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            // Runs on the SoundLoader's executor, off the main thread. Message 1 goes to the
            // handler before any load is queued. SoundPool.load returns an id immediately while
            // loading continues in the background. Completions are counted later by
            // SoundLoadListener, so play stays silent until every key is counted even though ids
            // are already set.
            case 0:
                ((SoundLoader) obj).handler.sendEmptyMessage(1);
                for (KeySample keySample : (List<KeySample>) ((SoundLoader) obj).pianoKeys) {
                    // Each key's id is stored as soon as its load is queued, so a key can hold an
                    // id whose sample has not finished loading.
                    keySample.soundId = ((SoundLoader) obj).soundPool.load(((SoundLoader) obj).context, getRawSoundId(keySample.kind.ordinal(), keySample.index, keySample.variant), 1);
                }
                return;
            // Reapplies the view's current state to itself, on whichever thread runs this task.
            case 1:
                ((PianoView) obj).applyState(((PianoView) obj).state);
                return;
            // Cases 2 to 6 pass target to a static method of the class it is cast to.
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
            // Calls the listener's completion callback directly.
            case 7:
                ((IUnityAdsInitializationListener) obj).onInitializationComplete();
                return;
            // Cases 8 to 12 hand target to the static runPosted method of the class it is cast to.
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
            // Every type above 12 or below 0 lands here, so target must then be a HandlerTarget.
            default:
                HandlerTarget.runPosted((HandlerTarget) obj);
                return;
        }
    }
}
