/*
 * Coroutine body that prepares an AdState for display. It marks the state LOADING, points the ad
 * unit's baseUrl at the cache directory, and then calls either displayTemplate or onLoadError. If
 * no AdState was supplied, it reports PENDING_IMPRESSION_ERROR for the AppRequest to the
 * AdWebView. The body returns Unit from its single pass.
 */
package ads;

import errors.LoadErrorType;
import java.io.File;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadTemplateJob extends SuspendLambda implements Function2 {
    public final AdState impression;
    public final AdWebView webViewHandler;
    public final AppRequest appRequest;

    public LoadTemplateJob(AdState impression, AdWebView webViewHandler, AppRequest appRequest, Continuation continuation) {
        super(2, continuation);
        this.impression = impression;
        this.webViewHandler = webViewHandler;
        this.appRequest = appRequest;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance that carries the same captured impression, web view and
        // request with the new continuation.
        return new LoadTemplateJob(this.impression, this.webViewHandler, this.appRequest, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadTemplateJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Q1.w_2.P0(obj);
        Unit unit = Unit.INSTANCE;
        LoadErrorType error = null;
        // Doubles as a sentinel. It stays null while nothing failed, holds the error on failure,
        // and is set to Unit once the impression is handled, so it is null after the block only
        // when impression was null.
        Object result = null;
        AdState impression = this.impression;
        if (impression != null) {
            impression.state = ImpressionState.LOADING;
            AdUnit adUnit = impression.request.adUnit;
            // A null directory is read as external storage missing or unmounted, and the load
            // fails with ERROR_LOADING_WEB_VIEW.
            File cacheDir = (File) adUnit.storage.cacheDir.value;
            if (cacheDir == null) {
                Logger2.error("External Storage path is unavailable or media not mounted", null);
                error = LoadErrorType.ERROR_LOADING_WEB_VIEW;
                result = error;
            } else {
                // baseUrl is derived from the directory's absolute path and set before the
                // template check, so it stays set even if the template is then rejected.
                adUnit.baseUrl = U1.t0_2.j("file://", cacheDir.getAbsolutePath(), "/");
                String template = adUnit.template;
                // A null template is let through; only a zero-length one fails, with
                // ERROR_DISPLAYING_VIEW.
                if (template != null && template.length() == 0) {
                    Logger2.error("Empty template being passed in the response", null);
                    error = LoadErrorType.ERROR_DISPLAYING_VIEW;
                    result = error;
                }
            }
            if (result == null) {
                impression.displayTemplate();
            } else {
                impression.onLoadError(error);
            }
            result = unit;
        }
        if (result == null) {
            this.webViewHandler.reportError(this.appRequest, LoadErrorType.PENDING_IMPRESSION_ERROR);
        }
        return unit;
    }
}
