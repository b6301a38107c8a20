/*
 * Serves as a general deferred-call Runnable that stores a kind and two untyped objects. When
 * run() executes, it casts both objects to the types that kind requires and passes them to the
 * matching static handler across several libraries and app classes. Most branches make a single
 * call. Kind 9 plays a piano sample inline, and kind 20 makes two calls. The second constructor
 * fixes kind to 27. Because both fields are Object, a kind paired with the wrong arguments
 * surfaces only as a ClassCastException when the task runs.
 */
package app.dispatch2;

import K9.j_2;

import U1.t0_2;

import V8.h0_2;
import V8.k1_2;
import V8.z_2;

import X8.m0_2;
import X8.y;

import android.content.Context;
import android.webkit.WebView;

import com.inmobi.media.E0_2;
import com.inmobi.media.s0_2;
import com.inmobi.media.v3_2;
import com.inmobi.media.w0_2;
import com.inmobi.media.w5_2;
import com.inmobi.media.ya_2;
import com.inmobi.media.z7_2;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.gmascar.models.BiddingSignals;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.store.core.api.Store;

import i0.a_2;

import settings.cache.FilePreferences;
import app.board.SoundLoader;
import app.keys.KeySample;

import java.io.Serializable;
import java.util.concurrent.CountDownLatch;

public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    /**
     * For most kinds this is the first argument of the target call, and its runtime class must
     * match the cast in the chosen case. Kind 27 passes it second.
     */
    public final Object instance;
    /**
     * For most kinds this is the second argument of the target call. Kind 27 passes it first.
     */
    public final Object value;

    public MultiTaskRunnable(int kind, Object instance, Object value) {
        this.kind = kind;
        this.instance = instance;
        this.value = value;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.value;
        Object obj2 = this.instance;
        switch (i) {
            // In this case the instance is an Integer and the value is a Context, handed to v3_2.a
            // in that order.
            case 0:
                v3_2.a((Integer) obj2, (Context) obj);
                return;
            case 1:
                w0_2.a((z7_2) obj2, (E0_2) obj);
                return;
            case 2:
                w5_2.a((w5_2) obj2, (s0_2) obj);
                return;
            case 3:
                ya_2.a((ya_2) obj2, (String) obj);
                return;
            case 4:
                InMobiSdk.c((SdkInitializationListener) obj2, (String) obj);
                return;
            case 5:
                IronSourceThreadManager.b((Runnable) obj2, (CountDownLatch) obj);
                return;
            case 6:
                LevelPlayNativeAd.e((LevelPlayNativeAd) obj2, (IronSourceError) obj);
                return;
            case 7:
                com.ironsource.sdk.controller.v_2.i((com.ironsource.sdk.controller.v_2) obj2, (String) obj);
                return;
            case 8:
                com.ironsource.sdk.controller.v_2.r_2.a((com.ironsource.sdk.controller.v_2.r_2) obj2, (String) obj);
                return;
            case 9:
                SoundLoader loader = (SoundLoader) obj2;
                KeySample key = (KeySample) obj;
                j_2.e(loader, "this$0");
                j_2.e(key, "$key");
                // Playback happens only after every key's sample has loaded, which is tested by
                // loadedCount matching pianoKeys.size(), and only if this key has a sound id. For
                // example, with 3 of 4 samples loaded, 3 differs from 4 and the tap plays nothing.
                if (loader.loadedCount == loader.pianoKeys.size() && key.value != null) {
                    // SoundPool.play uses the same volume for the left and right channels,
                    // priority 1, loop 0 for a single play, and rate 1.0f for normal speed.
                    loader.soundPool.play(key.value.intValue(), loader.volume, loader.volume, 1, 0, 1.0f);
                    return;
                }
                return;
            case 10:
                BiddingBaseManager.a((BiddingBaseManager) obj2, (BiddingSignals) obj);
                return;
            case 11:
                BiddingBaseManager.b((BiddingBaseManager) obj2, (String) obj);
                return;
            case 12:
                ShowOperationState.b((ShowOperationState) obj2, (String) obj);
                return;
            case 13:
                ShowOperationState.d((ShowOperationState) obj2, (UnityAds.UnityAdsShowCompletionState) obj);
                return;
            case 14:
                Store.a((Integer) obj2, (String) obj);
                return;
            case 15:
                z_2.a((z_2) obj2, (k1_2) obj);
                return;
            case 16:
                V8.C_2.b((V8.D_2) obj2, (k1_2) obj);
                return;
            case 17:
                V8.Z_2.c((h0_2) obj2, (k1_2) obj);
                return;
            case 18:
                X8.x_2.e((y) obj2, (k1_2) obj);
                return;
            case 19:
                m0_2.a((m0_2) obj2, (k1_2) obj);
                return;
            case 20:
                // The instance is handed to t0_2.u without a cast before the value, cast to
                // x9.f_2, goes to X8.s0_2.a.
                t0_2.u(obj2);
                X8.s0_2.a((x9.f_2) obj);
                return;
            case 21:
                b9.e_2.b((b9.i_2) obj2, (Z8.n_2) obj);
                return;
            case 22:
                e9.l_2.a((e9.l_2) obj2, (String) obj);
                return;
            case 23:
                FilePreferences.save((FilePreferences) obj2, (Serializable) obj);
                return;
            case 24:
                i9.b_2.a((i9.b_2) obj2, (a_2) obj);
                return;
            case 25:
                m9.c_2.c((m9.c_2) obj2, (String) obj);
                return;
            case 26:
                p9.m_2.b((p9.m_2) obj2, (WebView) obj);
                return;
            case 27:
                // The argument order is reversed here: the Context stored in value goes first and
                // the r9.i_2 target stored in instance goes second.
                r9.i_2.b((Context) obj, (r9.i_2) obj2);
                return;
            case 28:
                // The instance must be a String here and the value a J9.e_2.
                r9.r_2.b((String) obj2, (J9.e_2) obj);
                return;
            // Every kind outside 0 to 28 lands here, so the instance must be a String and the
            // value a J9.c_2.
            default:
                r9.r_2.a((String) obj2, (J9.c_2) obj);
                return;
        }
    }

    /**
     * This is a shortcut for kind 27. It takes the Context and the target in the order the call
     * uses, then stores each in the slot that run() reads for that case.
     */
    public MultiTaskRunnable(Context context, r9.i_2 target) {
        this.kind = 27;
        this.instance = target;
        this.value = context;
    }
}
