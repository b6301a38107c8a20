/*
 * An ad view that hands its HTML, base URL, bridge and tracker to BaseAdView with the default HTML
 * options. It then shows the base class's web view container, records the creation time on the
 * callback and starts the callback.
 */
package ads;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class HtmlAdView extends BaseAdView {
    public HtmlAdView(Context context, String html, AdCallback callback, String baseUrl, JsBridge nativeBridgeCommand,
                      EventTracker eventTracker) {
        // The context and baseUrl are not null-checked here.
        super(context, html, callback, baseUrl, nativeBridgeCommand, eventTracker, DefaultHtmlOptions.INSTANCE);
        Intrinsics.checkNotNullParameter(html, "html");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(nativeBridgeCommand, "nativeBridgeCommand");
        Intrinsics.checkNotNullParameter(eventTracker, "eventTracker");
        addView(getWebViewContainer());
        long currentTimeMillis = System.currentTimeMillis();
        // The time is stored before start is called, so it is already set when the callback
        // starts.
        callback.state.viewCreatedMillis = currentTimeMillis;
        callback.start();
    }
}
