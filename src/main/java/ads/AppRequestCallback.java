/*
 * Links a web view to one request. When a result string arrives, the stored request is passed to
 * the view's processRequest, and the string is only null-checked.
 */
package ads;

import kotlin.jvm.internal.Intrinsics;

public final class AppRequestCallback {

    public final AdWebView owner;

    public final AppRequest appRequest;

    public AppRequestCallback(AdWebView owner, AppRequest appRequest) {
        this.owner = owner;
        this.appRequest = appRequest;
    }

    public final void onAppRequestResult(String it) {
        AdWebView owner = this.owner;
        // The constructor does not check its arguments, so a null owner or request fails here.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        AppRequest appRequest = this.appRequest;
        Intrinsics.checkNotNullParameter(appRequest, "$appRequest");
        Intrinsics.checkNotNullParameter(it, "it");
        owner.processRequest(appRequest);
    }
}
