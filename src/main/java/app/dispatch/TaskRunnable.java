/*
 * A single Runnable that carries an integer kind and two object slots, ctx and arg, and on run()
 * switches on kind to perform one of many unrelated deferred actions: opening a menu popup,
 * activity lifecycle hooks, bridging futures to continuations, work scheduling, billing timeout
 * replies, render-thread messages, event inserts, WebView teardown and result callbacks. Each kind
 * fixes what ctx and arg are cast to, so a caller must pair the kind with matching objects or
 * run() throws ClassCastException. Any kind outside 0–27 resumes ctx as a continuation on arg's
 * dispatcher. The three constructors differ only in parameter order, except that the WebViewHolder
 * one fixes kind 21. toString describes only kind 23.
 */
package app.dispatch;

import android.app.Activity;
import android.app.Application;
import android.graphics.SurfaceTexture;
import android.os.StrictMode;
import android.view.SurfaceHolder;
import android.view.View;
import android.webkit.WebView;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.gms.internal.play_billing.zzaf;
import com.google.android.gms.internal.play_billing.zzb;
import com.inmobi.media.Y9_2;
import com.tech.libPurchase.PurchaseSDK;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONObject;

import ads.WebViewHolder;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run() and is final, so one instance always performs the same action.
     */
    public final int kind;
    /**
     * First payload, typed per kind, e.g. the MenuPresenter for 0 or the RenderThread for 17 to
     * 19.
     */
    public final Object ctx;
    /**
     * Second payload, typed per kind, e.g. the SerialExecutor for 7 or the WebView for 21.
     */
    public final Object arg;

    public TaskRunnable(int kind, Object ctx, Object arg) {
        this.kind = kind;
        this.ctx = ctx;
        this.arg = arg;
    }


    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Notifies the menu callback of the mode change first, then tries to show the
                // overflow popup only when the menu view is attached to a window.
                MenuPresenter result = (MenuPresenter) ctx;
                menu.MenuModel listener = result.menu;
                if (listener != null) {
                    menu.MenuCallback dialog = listener.callback;
                    if (dialog != null) {
                        dialog.onModeChanged(listener);
                    }
                }

                View contentView = (View) result.menuView;
                // A null window token means the view is detached, so no popup is shown, but
                // pendingOpen is still cleared below.
                if (contentView != null && contentView.getWindowToken() != null) {
                    menu.PopupHelper submenu = (OverflowPopup) arg;
                    // If tryShow fails but an anchor exists, show(0, 0, false, false) is forced.
                    // Without an anchor, overflowPopup keeps its old value.
                    if (!submenu.tryShow()) {
                        if (submenu.anchor != null) {
                            submenu.show(0, 0, false, false);
                            result.overflowPopup = (OverflowPopup) arg;
                        }
                    } else {
                        result.overflowPopup = (OverflowPopup) arg;
                    }
                }

                // Cleared in every path, so ViewAction.tryAcquire stops refusing, since it checks
                // pendingOpen for null.
                result.pendingOpen = null;
                break;
            }


            // Stores ctx as the tracker's target. Here arg is the LifecycleTracker, the reverse of
            // kind 2, where it is ctx.
            case 1:
                ((activity.LifecycleTracker) arg).target = ctx;
                break;
            // Detaches the LifecycleTracker in ctx from the Application in arg.
            case 2:
                ((Application) arg).unregisterActivityLifecycleCallbacks((activity.LifecycleTracker) ctx);
                break;
            case 3: {
                // Invokes the stop method looked up by reflection, with a reason argument when that variant exists
                try {
                    Method m = activity.ActivityRecreator.performStopWithReason;
                    if (m != null) {
                        m.invoke(arg, ctx, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        // Falls back to the two-argument stop. If performStop is null, the
                        // NullPointerException is swallowed by the RuntimeException catch, because
                        // its class is not exactly RuntimeException.
                        activity.ActivityRecreator.performStop.invoke(arg, ctx, Boolean.FALSE);
                    }
                } catch (RuntimeException e) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown. Subclasses, other messages and every other Throwable, including
                    // reflective failures, are swallowed.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable ignored) {
                }
                break;
            }
            case 4:
                try {
                    coroutines.SuspendedContinuation continuation = (coroutines.SuspendedContinuation) arg;
                    // Bridges a finished PendingFuture into a continuation: the value from get()
                    // resumes it normally.
                    continuation.resumeWith(((futures.PendingFuture) ctx).get());
                } catch (Throwable throwable) {
                    // A failure from get() usually wraps the real error, so the cause is
                    // unwrapped. When there is no cause, the throwable itself is used.
                    Throwable cause = throwable.getCause();
                    if (cause == null) {
                        cause = throwable;
                    }
                    // Cancellation cancels the continuation. Every other failure resumes it with
                    // the value built by ThemeStore.failure.
                    if (throwable instanceof CancellationException) {
                        ((coroutines.SuspendedContinuation) arg).cancel(cause);
                    } else {
                        ((coroutines.SuspendedContinuation) arg).resumeWith(billing.ThemeStore.failure(cause));
                    }
                }
                break;
            case 5: {
                work.Logger logger = work.Logger.get();
                int sequence = scheduling.DelayedScheduler.sequence;
                String id = ((model.WorkSpec) arg).id;
                logger.debug();
                ((scheduling.DelayedScheduler) ctx).scheduler.schedule((model.WorkSpec) arg);
                break;
            }
            case 6:
                // Publishes the tracker's state to every controller in the list, setting each
                // controller's currentValue before notifying its callback.
                for (constraints.ConstraintController controller : (List<constraints.ConstraintController>) arg) {
                    trackers.ConstraintTracker tracker = (trackers.ConstraintTracker) ctx;
                    Object item = tracker.state;
                    controller.currentValue = item;
                    controller.notifyCallback(controller.callback, item);
                }
                break;
            case 7:
                // The finally block advances the SerialExecutor even when the task throws, so one
                // failing task does not stall the later ones.
                try {
                    ((Runnable) ctx).run();
                } finally {
                    ((executor.SerialExecutor) arg).scheduleNext();
                }
                break;
            case 8:
                // While synchronized on c: when d is set, a new RetryResult goes to f.i. Otherwise
                // the PendingFuture in arg goes to f.k.
                synchronized (((ConstraintTrackingWorker) ctx).c) {
                    if (((ConstraintTrackingWorker) ctx).d) {
                        ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) ctx;
                        work.RetryResult retry = new work.RetryResult();
                        constraintTrackingWorker.f.i(retry);
                    } else {
                        ((ConstraintTrackingWorker) ctx).f.k((futures.PendingFuture) arg);
                    }
                }
                break;
            case 9: {
                billing.BillingConnection connection = (billing.BillingConnection) arg;
                billing.AnalyticsEvent event = (billing.AnalyticsEvent) ctx;
                // Delivers the AnalyticsEvent in ctx by the listener's type: type 3 goes to
                // Y9_2.a, and any other type goes to PurchaseSDK.onPurchasesUpdated. Both receive
                // null as the second argument.
                if (((billing.BroadcastManager) connection.receivers.manager).listener != null) {
                    int type = ((purchase.PurchaseListener) ((billing.BroadcastManager) connection.receivers.manager).listener).type;
                    switch (type) {
                        case 3:
                            Y9_2.a(event, null);
                            break;
                        default:
                            PurchaseSDK.onPurchasesUpdated(event, null);

                    }
                } else {
                    // With no listener, the event is not delivered. Only a tag and message are
                    // passed to zzb.zzk.
                    billing.BroadcastManager broadcastManager = (billing.BroadcastManager) connection.receivers.manager;
                    int sequence = billing.BroadcastManager.sequence;
                    broadcastManager.getClass();
                    zzb.zzk("BillingClient", "No valid listener is set in BroadcastManager");
                }
                break;
            }
            case 10: {
                // Kinds 10, 12, 13 and 14 are timeout replies. Each logs an AdErrorFactory entry
                // with code 24, a per-request subcode (3, 9, 11 or 7) and the shared timeout
                // result, then answers its listener with that timeout.
                billing.BillingConnection connection = (billing.BillingConnection) arg;
                purchase.PurchaseListener purchaseListener = (purchase.PurchaseListener) ctx;
                EventLogger logger = connection.logger;
                billing.AnalyticsEvent timeout = billing.BillingResults.timeout;
                logger.log(logging.AdErrorFactory.build(24, 3, timeout));
                purchaseListener.getClass();
                // This listener gets no callback; only PurchaseSDK.logBillingResult sees the
                // timeout.
                PurchaseSDK.logBillingResult(timeout);
                break;
            }
            case 11: {
                // Cancels the task if it has not finished yet and runs the timeout callback
                Future future = (Future) arg;
                // A future that has already completed or been cancelled is left alone, and the
                // timeout callback is skipped.
                if (future.isDone() || future.isCancelled()) {
                    break;
                }
                Runnable runnable = (Runnable) ctx;
                // cancel(true) asks for the running task to be interrupted if it has started.
                future.cancel(true);
                zzb.zzk("BillingClient", "Async task is taking too long, cancel it!");
                // ctx may be null. In that case only the cancel and the message happen.
                if (runnable != null) {
                    runnable.run();
                    break;
                }
                break;
            }
            case 12: {
                billing.BillingConnection connection = (billing.BillingConnection) arg;
                billing.PurchasesResponseListener responseListener = (billing.PurchasesResponseListener) ctx;
                EventLogger logger = connection.logger;
                billing.AnalyticsEvent timeout = billing.BillingResults.timeout;
                logger.log(logging.AdErrorFactory.build(24, 9, timeout));
                zzaf emptyList = zzaf.zzk();
                responseListener.onQueryPurchasesResponse(timeout, emptyList);
                break;
            }
            case 13: {
                billing.BillingConnection connection = (billing.BillingConnection) arg;
                billing.PurchaseHistoryResponseListener historyListener = (billing.PurchaseHistoryResponseListener) ctx;
                EventLogger logger = connection.logger;
                billing.AnalyticsEvent timeout = billing.BillingResults.timeout;
                logger.log(logging.AdErrorFactory.build(24, 11, timeout));
                // History replies pass null rather than a list, unlike kind 14, so that listener
                // must accept null.
                historyListener.onPurchaseHistoryResponse(timeout, null);
                break;
            }
            case 14: {
                billing.BillingConnection connection = (billing.BillingConnection) arg;
                billing.ProductDetailsResponseListener detailsListener = (billing.ProductDetailsResponseListener) ctx;
                EventLogger logger = connection.logger;
                billing.AnalyticsEvent timeout = billing.BillingResults.timeout;
                logger.log(logging.AdErrorFactory.build(24, 7, timeout));
                detailsListener.onProductDetailsResponse(timeout, new ArrayList());
                // Returns instead of breaking; nothing follows the switch, so the effect is the
                // same.
                return;
            }
            case 15:
                // Priority 10 is Android's background level. The change stays on this thread after
                // arg returns.
                android.os.Process.setThreadPriority(10);
                ((Runnable) arg).run();
                break;
            case 16: {
                requests.RequestThreadConfig config = (requests.RequestThreadConfig) ctx;
                // With strictMode set, any network access on this thread ends the process through
                // penaltyDeath. The policy also stays on the thread afterwards.
                if (config.strictMode) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) arg).run();
                } catch (Throwable throwable) {
                    // Throwables from the request are swallowed for policy modes 16 and 17. Any
                    // other mode rethrows them wrapped in a RuntimeException.
                    switch (((policy.ErrorPolicy) config.policy).mode) {
                        case 16:
                        case 17:
                            break;
                        default:
                            throw new RuntimeException("Request threw uncaught throwable", throwable);
                    }
                }
                break;
            }
            case 17:
                // Kinds 17 to 19 prepare the render thread, then post the payload with a what code
                // chosen by its type: 111 for a SurfaceTexture, 110 for a SurfaceHolder, 107 for a
                // FrameSource. With no handler, the payload is dropped.
                render.RenderThread.prepare((render.RenderThread) ctx);
                if (render.RenderThread.handlerOf((render.RenderThread) ctx) != null) {
                    render.RenderThread.handlerOf((render.RenderThread) ctx).obtainMessage(111, (SurfaceTexture) arg).sendToTarget();
                }
                break;
            case 18:
                render.RenderThread.prepare((render.RenderThread) ctx);
                if (render.RenderThread.handlerOf((render.RenderThread) ctx) != null) {
                    render.RenderThread.handlerOf((render.RenderThread) ctx).obtainMessage(110, (SurfaceHolder) arg).sendToTarget();
                }
                break;
            case 19:
                render.RenderThread.prepare((render.RenderThread) ctx);
                if (render.RenderThread.handlerOf((render.RenderThread) ctx) != null) {
                    render.RenderThread.handlerOf((render.RenderThread) ctx).obtainMessage(107, (media.FrameSource) arg).sendToTarget();
                }
                break;
            case 20:
                try {
                    // Binds the record's five columns to the store's reusable statement and
                    // inserts. clearBindings runs first so values from a previous insert are not
                    // carried over. Any failure discards the record.
                    if (((storage.EventStore) ctx).insertStatement == null) {
                        ((storage.EventStore) ctx).getClass();
                        // raises a NullPointerException that the catch below swallows
                        throw null;
                    }
                    ((storage.EventStore) ctx).insertStatement.clearBindings();
                    ((storage.EventStore) ctx).insertStatement.bindString(1, ((storage.EventRecord) arg).name);
                    ((storage.EventStore) ctx).insertStatement.bindString(2, ((storage.EventRecord) arg).value);
                    ((storage.EventStore) ctx).insertStatement.bindLong(3, ((storage.EventRecord) arg).startTime);
                    ((storage.EventStore) ctx).insertStatement.bindLong(4, ((storage.EventRecord) arg).endTime);
                    ((storage.EventStore) ctx).insertStatement.bindString(5, ((storage.EventRecord) arg).payload);
                    ((storage.EventStore) ctx).insertStatement.executeInsert();
                } catch (Throwable ignored) {
                }
                break;
            case 21:
                ((WebView) arg).destroy();
                break;
            case 22: {
                ignite.AuthenticationComponent component = (ignite.AuthenticationComponent) ctx;
                version.ServiceVersion serviceVersion;
                // When the component is not ready, or the version call or JSON parse fails,
                // serviceVersion becomes ServiceVersion(false, ""). The field is therefore always
                // set before arg is posted.
                if (component.isReady()) {
                    try {
                        String json = component.service.version();
                        serviceVersion = parsing.VersionParser.parse(new JSONObject(json));
                    } catch (Exception e) {
                        errors.ErrorReporter.report(errors.ErrorCode.ONE_DT_GENERAL_ERROR, e);
                        Object[] logArgs = new Object[2];
                        logArgs[0] = "IgniteAuthenticationComponent";
                        logArgs[1] = e.toString();
                        logs.DebugLog.warn("%s: resolveIgniteServiceVersion : unable to resolve version : %s", logArgs);
                        serviceVersion = new version.ServiceVersion(false, "");
                    }
                } else {
                    serviceVersion = new version.ServiceVersion(false, "");
                }
                component.serviceVersion = serviceVersion;
                // arg runs later on the main thread, after serviceVersion has been assigned, so it
                // can read the result.
                threads.MainThread.handler.post((Runnable) arg);
                break;
            }

            case 23: {
                futures.ResultCallback callback = (futures.ResultCallback) ctx;
                Object result;
                try {
                    result = util.FutureUtils.getDone((Future) arg);
                } catch (ExecutionException e) {
                    callback.onFailure(e.getCause());
                    break;
                } catch (RuntimeException | Error e2) {
                    callback.onFailure(e2);
                    break;
                }
                // onSuccess sits outside the try, so an exception thrown by onSuccess is not
                // routed to onFailure.
                callback.onSuccess(result);
                break;
            }
            case 24:
                ((lifecycle.ActivityTracker) ctx).listener.onActivity((Activity) arg);
                break;
            case 25:
                ((ads.rewarded.loader.LoadCallback) arg).complete(null);
                break;
            case 26:
                ((callbacks.PendingCallback) arg).complete(null);
                break;
            case 27:
                ((completion.CompletionCallback) arg).complete(null);
                break;
            default:
                ((coroutines.SuspendedContinuation) ctx).resumeOn((coroutines.Dispatcher) arg);
                break;
        }
    }


    @Override
    public final String toString() {
        // Only kind 23 gets a custom description: a StringDescriber named after this class, with
        // one appended holder whose value is the callback. Other kinds use Object.toString.
        switch (kind) {
            case 23: {
                futures.ResultCallback listener = (futures.ResultCallback) ctx;
                format.StringDescriber helper = new format.StringDescriber(TaskRunnable.class.getSimpleName());
                holders.ChooseSongLayoutBinding holder = new holders.ChooseSongLayoutBinding();
                // Links the holder after the describer's current last node, then moves last to it.
                helper.last.next = holder;
                helper.last = holder;
                holder.value = listener;
                return helper.toString();
            }

        }
        return super.toString();
    }

    /**
     * Fills the same fields as the first constructor with arg before ctx, so swapping arguments at
     * a call site swaps the payloads without any error.
     */
    public TaskRunnable(Object arg, Object ctx, int kind) {
        this.kind = kind;
        this.arg = arg;
        this.ctx = ctx;
    }

    /**
     * Kind 21 reads only arg, so run() never uses the holder kept in ctx.
     */
    public TaskRunnable(WebViewHolder holder) {
        this.kind = 21;
        this.ctx = holder;
        this.arg = holder.webView;
    }
}
