/*
 * Packs up to four captured arguments and a numeric kind so that one Runnable type can perform any
 * of twenty different deferred SDK calls later. The constructors only store values. run() casts
 * each field back to the type the selected helper expects and forwards it, so the constructor used
 * and the kind passed must agree with the casts in the matching case, or run() throws
 * ClassCastException. Most cases are a single static call, while kinds 7, 8 and 9 carry their own
 * logic for banner loading, start-up and event scheduling.
 */
package app.ads.callbacks;

import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinFullscreenAdViewObserver;
import com.applovin.impl.c5_2;
import com.applovin.impl.fc;
import com.applovin.impl.ka_2;
import com.applovin.impl.la_2;
import com.applovin.impl.sb;
import com.applovin.impl.sdk.c_2;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.impl.v_2;
import com.applovin.sdk.AppLovinAd;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.media.C7;
import com.inmobi.media.Mc;
import com.inmobi.media.N4_2;
import com.inmobi.media.Nc;
import com.inmobi.media.f6_2;
import com.inmobi.media.m6_2;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter;
import com.ironsource.hq;
import com.ironsource.iq;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.oq;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Logger;

import org.json.JSONObject;

import r9.x_2;

import ads.F6_2;
import ads.G4_2;
import ads.H5_2;
import ads.Q6;
import ads.o4_2;
import ads.p4_2;
import ads.s0_2;
import ads.u0_2;

import x9.f_2;

public final class AdCallbackRunnable implements Runnable {

    // selects which deferred call run() performs
    public final int kind;

    /**
     * The four slots are untyped, and their meaning depends entirely on kind; the same slot holds
     * different types in different cases, for example fourth is a String in kinds 0, 5, 6 and 7
     * but a List in kind 2.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Stores each argument in the field of the same name.
     */
    public AdCallbackRunnable(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Takes a String in the third parameter position but stores it in fourth, while the fourth
     * parameter goes to third; Java prefers this overload to the all-Object one when the third
     * argument is statically a String, and a call whose second and third arguments are both
     * Strings matches this and the next overload equally and does not compile.
     */
    public AdCallbackRunnable(Object first, Object second, String fourth, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }

    /**
     * The String in the second parameter position lands in fourth, and the remaining two arguments
     * fill second and third, so the String again ends up in the fourth slot.
     */
    public AdCallbackRunnable(Object first, String fourth, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind at 11 and types the slots to match case 11, which passes them to C7.a in the
     * order fourth, first, second, third.
     */
    public AdCallbackRunnable(String fourth, C7 first, JSONObject second, String third) {
        kind = 11;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
        // Each case ends in break, so no case falls through into the next helper.
        switch (kind){
            case 0:
                c5_2.b(
                        (c5_2)    first,
                        (com.applovin.impl.adview.a_2) second,
                        (android.app.Activity) third,
                        (String)          fourth);
                break;
            case 1:
                fc.H(
                        (AppLovinAdViewEventListener) first,
                        (AppLovinAd)                  second,
                        (AppLovinAdView)              third,
                        (AppLovinAdViewDisplayErrorCode)fourth);
                break;
            case 2:
                // third is passed without a cast, so any object is accepted in that position.
                la_2.b(
                        (la_2) first,
                        (ka_2) second,
                        third,
                        (List)    fourth);
                break;
            case 3:
                // The argument order differs from the field order here: the ViewGroup must be
                // stored in second even though it is passed last.
                sb.a(
                        (sb)             first,
                        (Context)              third,
                        (AppLovinFullscreenAdViewObserver) fourth,
                        (ViewGroup)       second);
                break;
            case 4:
                c_2.b(
                        (c_2)        first,
                        (File)                        second,
                        (c_2.c_3)                       third,
                        (c_2.a_2)                  fourth);
                break;
            case 5:
                // The String in fourth is passed second, and the Uri in third goes last.
                ImageViewUtils.d(
                        (com.applovin.impl.sdk.j_2)    first,
                        (String)               fourth,
                        (ImageView)                    second,
                        (Uri)                   third);
                break;
            case 6:
                v_2.a(
                        (v_2)  first,
                        (v_2.b_2)      second,
                        (String)  fourth,
                        (String)              third);
                break;
            case 7: {
                // The location is read from fourth and the id from third; the ad, owner and
                // location are each handed to K9.j_2.e with a label before use, while the id is
                // not.
                t3.a_2 ad = (t3.a_2) first;
                s0_2 that  = (s0_2) second;
                String loc = (String) fourth;
                String pid = (String) third;
                K9.j_2.e(ad, "$ad");
                K9.j_2.e(that, "this$0");
                K9.j_2.e(loc, "$location");
                // When the ad is a t3.d_2 it is also cast to ViewGroup and wrapped in a Q6 with
                // its banner width and height, so such an ad must also be a ViewGroup or the cast
                // throws; any other ad sends null in that argument.
                if (ad instanceof t3.d_2) {
                    t3.d_2 banner = (t3.d_2) ad;
                    that.b.d(loc, that, pid,
                            new Q6((android.view.ViewGroup) ad, banner.getBannerWidth(), banner.getBannerHeight()));
                } else {
                    that.b.d(loc, that, pid, null);
                }
                break;
            }
            case 8: {
                final H5_2 self = (H5_2) first;
                final String appId   = (String) fourth;
                final String appSig  = (String) second;
                final V3.c_2 onStarted = (V3.c_2) third;

                K9.j_2.e(self, "this$0");
                K9.j_2.e(appId, "$appId");
                K9.j_2.e(appSig, "$appSignature");
                K9.j_2.e(onStarted, "$onStarted");
                // Blocks the running thread for 100 ms, then calls c() when the i field is null
                // and b(tr.a) when the AtomicReference from h holds null; any exception here,
                // including an interrupted sleep, is only logged, so start-up continues
                // regardless.
                try {
                    Thread.sleep(100L);
                    F6_2 tr = self.d;
                    if (tr.i == null) tr.c();
                    if (((java.util.concurrent.atomic.AtomicReference) tr.h.getValue()).get() == null) {
                        tr.b(tr.a);
                    }
                } catch (Exception e) {
                    w3.p0_2.a("startIdentity error " + e, null);
                }
                u0_2.c.d(self.a);
                G4_2 inner = self.c;
                // Locking inner serializes concurrent start-ups, and the in-progress flag s is
                // read and set only inside this lock.
                synchronized (inner) {
                    try {
                        p4_2.c.getClass();
                        // Installs an o4_2 wrapping whatever default handler is current at that
                        // moment, so each run adds another wrapper around the previous one.
                        Thread.UncaughtExceptionHandler chainHandler =
                                Thread.getDefaultUncaughtExceptionHandler();
                        Thread.setDefaultUncaughtExceptionHandler(
                                (Thread.UncaughtExceptionHandler) new o4_2(chainHandler));
                        // The callback is queued before the in-progress check, so a call arriving
                        // while s is true still has its callback recorded; that path's break
                        // releases the lock and leaves the whole switch, skipping the rest of
                        // start-up.
                        inner.r.add(new AtomicReference<>(onStarted));
                        if (inner.s) {
                            w3.p0_2.c("Initialization already in progress", null);
                            break;
                        }

                        if (inner.h.d > 1) {
                            inner.q = false;
                        }
                        inner.s = true;

                        // After e(), the p flag chooses the path: when it is set, b(null) and d()
                        // run without using appId or appSig, and otherwise a(appId, appSig) starts
                        // with the credentials.
                        inner.e();
                        if (inner.p) {
                            inner.b(null);
                            inner.p = true;
                            inner.d();
                        } else {
                            inner.a(appId, appSig);
                        }

                        // The warning is logged only when no coppa value is found and the p path
                        // was not taken.
                        if (inner.d.a("coppa") == null && !inner.p) {
                            w3.p0_2.e("COPPA is not set. If this app is child directed, "
                                    + "please use ´addDataUseConsent(android.content.Context, "
                                    + "com.chartboost.sdk.Privacy.model.COPPA)´ to set the correct value.");
                        }
                    } catch (Exception err) {
                        // Any failure inside the lock is logged and reported through inner.b as an
                        // INTERNAL error carrying the exception, instead of propagating out of
                        // run().
                        w3.p0_2.c("Cannot initialize Chartboost sdk due to internal error", err);
                        inner.b(new o2.j_2(v3.e_2.INTERNAL, err));
                    }
                }
                break;
            }
            case 9: {
                z4.b_2 scheduler = (z4.b_2) first;
                t4.j_2 transportContext = (t4.j_2) second;
                q4.h_2 callback = (q4.h_2) third;
                t4.i_2 event = (t4.i_2) fourth;
                Logger logger = z4.b_2.f;
                scheduler.getClass();
                try {
                    // The backend is looked up by the transport context's a field; a null result
                    // means nothing is registered under that name, and the callback then receives
                    // an IllegalArgumentException carrying the same message as the warning.
                    u4.g_2 backend = scheduler.c.a(transportContext.a);
                    if (backend == null) {
                        String message = "Transport backend '" + transportContext.a + "' is not registered";
                        logger.warning(message);
                        callback.a(new IllegalArgumentException(message));
                    } else {
                        // Otherwise the event passes through the backend's a() before being
                        // wrapped in a z4.a_2 task and handed to the executor, and the callback
                        // receives null once i() returns.
                        t4.i_2 decorated = ((r4.d_2) backend).a(event);
                        C4.c_2 executor = scheduler.e;
                        z4.a_2 task = new z4.a_2(scheduler, transportContext, 0, decorated);
                        ((B4.k_2) executor).i(task);
                        callback.a(null);
                    }
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    callback.a(e);
                }
                break;
            }
            case 10:
                // Kind 10 reads fourth as a String, second as a Map and third as a List.
                UserMetadata.c((UserMetadata) first, (String) fourth, (Map) second, (List) third);
                break;
            case 11:
                C7.a((String) fourth, (C7) first, (JSONObject) second, (String) third);
                break;
            case 12:
                Mc.b((com.inmobi.media.h_2) first, (AdConfig) second, (Nc) third, (N4_2) fourth);
                break;
            case 13:
                m6_2.a((m6_2) first, (Context) second, (String) fourth, (f6_2) third);
                break;
            case 14:
                InMobiSdk.a((Context) first, (SdkInitializationListener) second, (String) fourth, (JSONObject) third);
                break;
            case 15:
                IronSourceNativeAdAdapter.a((IronSourceNativeAdAdapter) first, (JSONObject) second,
                        (NativeAdSmashListener) third, (String) fourth);
                break;
            case 16:
                LevelPlayNativeAd.b((LevelPlayNativeAd) first, (AdapterNativeAdData) second,
                        (AdapterNativeAdViewBinder) third, (AdInfo) fourth);
                break;
            case 17:
                // first and fourth are both cast to Context, so the same kind of object must sit
                // in both slots.
                oq.i((Context) first, (hq) second, (iq) third, (Context) fourth);
                break;
            case 18:
                X8.m0_2.c((Context) first, (String) fourth, (X8.m0_2) second, (f_2) third);
                break;
            case 19:
                b9.e_2.a((File) first, (b9.e_2) second, (Z8.n_2) third, (b9.i_2) fourth);
                break;
            default:
                // Reached for every kind outside 0 to 19, so an unexpected kind still runs this
                // call and fails only if the slots do not cast.
                b9.n_2.a((b9.l_2) first, (x_2) second, (Z8.p_2) third, (a9.l_2) fourth);
                break;
        }
    }
}
