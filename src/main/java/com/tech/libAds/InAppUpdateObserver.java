/*
 * Drives Play in-app updates for one activity as a lifecycle observer, gated by a Remote Config
 * flag. onCreate registers an activity-result launcher and then checks for an update. It chooses
 * the immediate flow when the update is more than 10 days stale and immediate is allowed, and
 * otherwise the flexible flow with an install-state listener. onResume checks again: an update in
 * progress is relaunched, and a downloaded flexible update triggers the IConfirmUpdate callback,
 * which can call confirmUpdateFlexible to finish it. The update manager and the result registry
 * are created lazily and shared by these calls.
 */
package com.tech.libAds;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.IntentSender;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.firebase.ktx.Firebase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;

import java.io.PrintStream;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InAppUpdateObserver implements DefaultLifecycleObserver {
    private final AppCompatActivity activity;
    /**
     * Set in registerActivityResultUpdate; runUpdateApp throws an uninitialized-property exception
     * if it is still unset.
     */
    private ActivityResultLauncher mAppUpdateResultLauncher;
    private final IConfirmUpdate iConfirmUpdate;
    private final String tag;
    /**
     * Resolved from the activity on first use; registerActivityResultUpdate is its only reader.
     */
    private final Lazy mRegistryLazy = LazyKt.lazy(() -> resolveActivityResultRegistry(this));

    @SuppressLint({"SwitchIntDef"})
    private final InstallStateUpdatedListener mUpdateListener = state -> onInstallStateUpdated(this, state);
    /**
     * Built on first use by buildAppUpdateManager, which also hands mUpdateListener to the
     * manager.
     */
    private final Lazy appUpdateManagerLazy = LazyKt.lazy(() -> buildAppUpdateManager(this));

    /**
     * Invoked when a downloaded update needs the user's go-ahead. The observer is passed in so the
     * implementer can call confirmUpdateFlexible.
     */
    public interface IConfirmUpdate {
        void onShowUiConfirmUpdate(InAppUpdateObserver observer);
    }

    public InAppUpdateObserver(AppCompatActivity activity, IConfirmUpdate iConfirmUpdate) {
        // Both arguments must be non-null, or Intrinsics throws.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(iConfirmUpdate, "iConfirmUpdate");
        this.activity = activity;
        this.iConfirmUpdate = iConfirmUpdate;
        this.tag = "InAppUpdateObserver";
    }

    // Runs the action only when in-app updates are enabled in Remote Config.
    private final void enableInAppUpdate(Function0<Unit> f) {
        FirebaseRemoteConfig firebaseRemoteConfig = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE);
        // The flag is read again on every call, so onCreate and onResume can see different values
        // if the active config changes in between.
        if (firebaseRemoteConfig.getBoolean("isEnableInAppUpdate")) {
            f.invoke();
        }
    }

    // Completes a flexible update that has already been downloaded.
    public final void confirmUpdateFlexible() {
        System.out.println((Object) (this.tag + " - confirmUpdateFlexible"));
        // Casts to the concrete manager so it can reach that manager's service connection
        // directly.
        m6.f_2 appUpdateManager = (m6.f_2) getAppUpdateManager();
        String packageName = appUpdateManager.c.getPackageName();
        m6.l_2 service = appUpdateManager.a;
        n6.q_2 connection = service.a;
        // Without a connection, it logs code -9 under the PlayCore tag when error-level logging is
        // enabled and builds a failed Task. Nothing is posted in that case.
        if (connection == null) {
            Object[] args = {-9};
            boolean loggable = Log.isLoggable("PlayCore", 6);
            Q1.a_2 logger = m6.l_2.e;
            if (loggable) {
                Q1.a_2.f(logger.c, "onError(%d)", args);
            }
            Tasks.forException(new o6.a_2(-9));
        } else {
            Object[] args = {packageName};
            m6.l_2.e.e("completeUpdate(%s)", args);
            // With a connection, a request for this package is wrapped twice and posted through
            // the connection; both wrappers share one TaskCompletionSource.
            TaskCompletionSource source = new TaskCompletionSource<>();
            m6.h_2 request = new m6.h_2(service, source, source, packageName, 1);
            m6.h_2 postedRequest = new m6.h_2(connection, source, source, request, 2);
            connection.a().post(postedRequest);
            source.getTask();
        }
    }

    private final AppUpdateManager getAppUpdateManager() {
        return (AppUpdateManager) this.appUpdateManagerLazy.getValue();
    }

    /**
     * Creates the process-wide component under the class lock on first use, so all observers share
     * one, then takes the manager from it.
     */
    private static final AppUpdateManager buildAppUpdateManager(InAppUpdateObserver inAppUpdateObserver) {
        Intrinsics.checkNotNullParameter(inAppUpdateObserver, "this$0");
        Context context = inAppUpdateObserver.activity;
        l.v1_2 component;
        // The Play Core component is created once and shared.
        synchronized (m6.c_2.class) {
            if (m6.c_2.a == null) {
                q2.j_2 builder = new q2.j_2();
                Context applicationContext;
                // Uses the application context, and falls back to the activity itself when
                // getApplicationContext returns null.
                builder.c = new j.a_2((applicationContext = context.getApplicationContext()) != null ? applicationContext
                        : context, 9);
                m6.c_2.a = builder.o();
            }
            component = m6.c_2.a;
        }
        AppUpdateManager manager = (AppUpdateManager) ((n6.c_2) component.g).zza();
        InstallStateUpdatedListener listener = inAppUpdateObserver.mUpdateListener;
        m6.f_2 managerImpl = (m6.f_2) manager;
        // This is the same call that registerUpdateListener makes, done here as soon as the
        // manager exists.
        managerImpl.b(listener);
        return managerImpl;
    }

    public final InstallStateUpdatedListener getMUpdateListener() {
        return this.mUpdateListener;
    }

    private final ActivityResultRegistry getMRegistry() {
        return (ActivityResultRegistry) this.mRegistryLazy.getValue();
    }

    private static final ActivityResultRegistry resolveActivityResultRegistry(InAppUpdateObserver inAppUpdateObserver) {
        Intrinsics.checkNotNullParameter(inAppUpdateObserver, "this$0");
        return inAppUpdateObserver.activity.getActivityResultRegistry();
    }

    /**
     * Logs every install state. At status 11, the value askUserConfirmUpdateIfNeed labels
     * DOWNLOADED, it first removes the listener, so the confirm callback fires once per
     * registration.
     */
    private static final void onInstallStateUpdated(InAppUpdateObserver inAppUpdateObserver, InstallState installState) {
        Intrinsics.checkNotNullParameter(inAppUpdateObserver, "this$0");
        Intrinsics.checkNotNullParameter(installState, "state");
        System.out.println((Object) (inAppUpdateObserver.tag + " - InstallStateUpdatedListener: " + installState));
        if (((o6.c_2) installState).a == 11) {
            inAppUpdateObserver.removeUpdateListener();
            inAppUpdateObserver.iConfirmUpdate.onShowUiConfirmUpdate(inAppUpdateObserver);
        }
    }

    /**
     * Only a successful info Task is handled; a failed one produces no action.
     */
    private final void askUserConfirmUpdateIfNeed() {
        Task appUpdateInfo = ((m6.f_2) getAppUpdateManager()).a();
        Function1<m6.a_2, Unit> checkUpdateCallback = info -> askUserConfirmUpdateIfNeed$lambda$6(this, info);
        appUpdateInfo.addOnSuccessListener(result -> askUserConfirmUpdateIfNeed$lambda$11(checkUpdateCallback, result));
    }

    private static final void askUserConfirmUpdateIfNeed$lambda$11(Function1 $tmp0, Object o) {
        $tmp0.invoke(o);
    }

    private static final Unit onCreateUpdate$lambda$0(InAppUpdateObserver inAppUpdateObserver, LifecycleOwner $owner) {
        Intrinsics.checkNotNullParameter(inAppUpdateObserver, "this$0");
        Intrinsics.checkNotNullParameter($owner, "$owner");
        System.out.println((Object) (inAppUpdateObserver.tag + " - onCreate"));
        // The launcher is registered in onCreate before this runs, because runUpdateApp throws without it.
        inAppUpdateObserver.startCheckUpdateApp();
        return Unit.INSTANCE;
    }

    private static final Unit onResume$lambda$1(InAppUpdateObserver inAppUpdateObserver) {
        Intrinsics.checkNotNullParameter(inAppUpdateObserver, "this$0");
        System.out.println((Object) (inAppUpdateObserver.tag + " - onResume"));
        inAppUpdateObserver.askUserConfirmUpdateIfNeed();
        return Unit.INSTANCE;
    }

    /**
     * Called just before a flexible flow starts, so that its progress reaches
     * onInstallStateUpdated.
     */
    private final void registerUpdateListener() {
        System.out.println((Object) (this.tag + " - registerUpdateListener"));
        ((m6.f_2) getAppUpdateManager()).b(this.mUpdateListener);
    }

    private final void removeUpdateListener() {
        System.out.println((Object) (this.tag + " - removeUpdateListener"));
        AppUpdateManager appUpdateManager = getAppUpdateManager();
        InstallStateUpdatedListener listener = this.mUpdateListener;
        m6.f_2 managerImpl = (m6.f_2) appUpdateManager;
        // Takes the manager's lock first and then its listener registry's lock, always in that
        // order.
        synchronized (managerImpl) {
            m6.d_2 listenerRegistry = managerImpl.b;
            synchronized (listenerRegistry) {
                listenerRegistry.a.e("unregisterListener");
                if (listener == null) {
                    throw new NullPointerException("Unregistered Play Core listener should not be null.");
                }
                listenerRegistry.d.remove(listener);
                listenerRegistry.a();
            }
        }
    }

    /**
     * Must run before the owner reaches STARTED, because ActivityResultRegistry rejects
     * lifecycle-bound registrations made later; calling it from onCreate meets this.
     */
    private final void registerActivityResultUpdate(LifecycleOwner lifecycleOwner) {
        System.out.println((Object) (this.tag + " - registerActivityResultUpdate"));
        this.mAppUpdateResultLauncher = getMRegistry().register("key", lifecycleOwner, new StartIntentSenderForResult(),
                result -> _init_$lambda$3(this, result));
    }

    private static final void _init_$lambda$3(InAppUpdateObserver inAppUpdateObserver, ActivityResult activityResult) {
        Intrinsics.checkNotNullParameter(inAppUpdateObserver, "this$0");
        Intrinsics.checkNotNullParameter(activityResult, "result");
        // The result code is only logged. The update's progress is followed through the install
        // listener and the next onResume check.
        System.out.println((Object) (inAppUpdateObserver.tag + " - mAppUpdateResultLauncher result = " + activityResult.getResultCode()));
    }

    private final void startCheckUpdateApp() {
        System.out.println((Object) (this.tag + " - startCheckUpdateApp"));
        // Uses the same info Task as askUserConfirmUpdateIfNeed, and only its success path is
        // handled.
        Task task = ((m6.f_2) getAppUpdateManager()).a();
        Intrinsics.checkNotNullExpressionValue(task, "getAppUpdateInfo(...)");
        Function1<m6.a_2, Unit> checkUpdateCallback = info -> startCheckUpdateApp$lambda$4(this, info);
        task.addOnSuccessListener(result -> startCheckUpdateApp$lambda$9(checkUpdateCallback, result));
    }

    private static final Unit startCheckUpdateApp$lambda$4(InAppUpdateObserver inAppUpdateObserver, m6.a_2 appUpdateInfo) {
        Intrinsics.checkNotNullParameter(inAppUpdateObserver, "this$0");
        System.out.println((Object) (inAppUpdateObserver.tag + " - startCheckUpdateApp - addOnSuccessListener"));
        PrintStream out = System.out;
        out.println((Object) (inAppUpdateObserver.tag + " - startCheckUpdateApp - 1.UpdateAvailability = " + appUpdateInfo.a));
        StringBuilder append = new StringBuilder().append(inAppUpdateObserver.tag).append(" - startCheckUpdateApp - 2.OutDateDay = ");
        Integer it = appUpdateInfo.c;
        out.println((Object) append.append(it).toString());
        out.println((Object) (inAppUpdateObserver.tag + " - startCheckUpdateApp - 3.IsImmediate = " + appUpdateInfo.a(1)));
        out.println((Object) (inAppUpdateObserver.tag + " - startCheckUpdateApp - 4.IsFlexible = " + appUpdateInfo.a(0)));
        // Acts only when availability is 2. With staleness 12 and immediate allowed, type 1
        // starts. With staleness 5, or null counted as 0, and flexible allowed, it registers the
        // listener and then starts type 0. Otherwise nothing launches.
        if (appUpdateInfo.a == 2) {
            int intValue = it != null ? it.intValue() : 0;
            boolean immediate = appUpdateInfo.a(1);
            boolean flexible = appUpdateInfo.a(0);
            if (intValue > 10 && immediate) {
                inAppUpdateObserver.runUpdateApp(appUpdateInfo, 1);
            } else if (flexible) {
                inAppUpdateObserver.registerUpdateListener();
                inAppUpdateObserver.runUpdateApp(appUpdateInfo, 0);
            }
        }
        return Unit.INSTANCE;
    }

    private static final void startCheckUpdateApp$lambda$9(Function1 $tmp0, Object o) {
        $tmp0.invoke(o);
    }

    private static final Unit askUserConfirmUpdateIfNeed$lambda$6(InAppUpdateObserver inAppUpdateObserver, m6.a_2 appUpdateInfo) {
        Intrinsics.checkNotNullParameter(inAppUpdateObserver, "this$0");
        System.out.println((Object) (inAppUpdateObserver.tag + " - askUserConfirmUpdateIfNeed = " + appUpdateInfo.a));
        // Value 3 is logged as a developer-triggered update in progress, so the immediate flow is
        // relaunched. Otherwise, install status 11 means a flexible download finished and the user
        // is asked to confirm.
        if (appUpdateInfo.a == 3) {
            System.out.println((Object) (inAppUpdateObserver.tag + " - askUserConfirmUpdateIfNeed - DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS"));
            inAppUpdateObserver.runUpdateApp(appUpdateInfo, 1);
        } else if (appUpdateInfo.b == 11) {
            System.out.println((Object) (inAppUpdateObserver.tag + " - askUserConfirmUpdateIfNeed - DOWNLOADED - onShowUiConfirmUpdate"));
            inAppUpdateObserver.iConfirmUpdate.onShowUiConfirmUpdate(inAppUpdateObserver);
        }
        return Unit.INSTANCE;
    }

    /**
     * Type f is 1 for immediate or 0 for flexible, matching the IsImmediate and IsFlexible checks
     * in startCheckUpdateApp.
     */
    private final void runUpdateApp(m6.a_2 appUpdateInfo, int f) {
        System.out.println((Object) (this.tag + " - runUpdateApp - type = " + f));
        AppUpdateManager $this$runUpdateApp_u24lambda_u249 = getAppUpdateManager();
        ActivityResultLauncher activityResultLauncher = this.mAppUpdateResultLauncher;
        // Reaching this point before onCreate registered the launcher throws, so the null
        // assignment after it never takes effect.
        if (activityResultLauncher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAppUpdateResultLauncher");
            activityResultLauncher = null;
        }
        // Both required update options (type and asset pack deletion) are always set here.
        byte setFlags = (byte) ((byte) (0 | 1) | 2);
        // setFlags is fixed at 3, so this branch is never taken.
        if (setFlags != 3) {
            StringBuilder missing = new StringBuilder();
            if ((setFlags & 1) == 0) {
                missing.append(" appUpdateType");
            }
            if ((setFlags & 2) == 0) {
                missing.append(" allowAssetPackDeletion");
            }
            throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
        }
        // The options carry the chosen type and false for allowAssetPackDeletion.
        m6.n_2 options = new m6.n_2(f, false);
        // Launches the update flow once per update info.
        if (appUpdateInfo != null && appUpdateInfo.b(options) != null && !appUpdateInfo.k) {
            appUpdateInfo.k = true;
            IntentSender intentSender = appUpdateInfo.b(options).getIntentSender();
            // The request has no fill-in intent and a zero flag mask and value, and its result
            // comes back to _init_$lambda$3.
            activityResultLauncher.launch(new IntentSenderRequest(intentSender, null, 0, 0));
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onCreate(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // The launcher is registered before the gated check, so it exists whether or not the flag
        // is on, and early enough for the registry's lifecycle rule.
        registerActivityResultUpdate(owner);
        enableInAppUpdate(() -> onCreateUpdate$lambda$0(this, owner));
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onResume(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // Checks again on every resume, which is how a finished download or an interrupted
        // immediate update is picked up.
        enableInAppUpdate(() -> onResume$lambda$1(this));
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onDestroy(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // Removing the listener is not gated by the flag, so it always runs at destroy.
        onDestroyUpdate$lambda$7$lambda$7(this);
    }

    private static final Unit onDestroyUpdate$lambda$7$lambda$7(InAppUpdateObserver inAppUpdateObserver) {
        Intrinsics.checkNotNullParameter(inAppUpdateObserver, "this$0");
        System.out.println((Object) (inAppUpdateObserver.tag + " - onDestroy"));
        inAppUpdateObserver.removeUpdateListener();
        return Unit.INSTANCE;
    }
}
