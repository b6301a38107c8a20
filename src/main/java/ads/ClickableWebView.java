/*
 * A web view that, on each setWebViewClient call, also replaces its touch listener with one built
 * from the client's tap listener, or from null when the client is not a TapWebViewClient.
 */
package ads;

import android.content.Context;
import android.webkit.WebViewClient;
import kotlin.jvm.internal.Intrinsics;

public final class ClickableWebView extends AdContentOwner {
    public ClickableWebView(Context context) {
        super(context);
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        Intrinsics.checkNotNullParameter(client, "client");
        super.setWebViewClient(client);
        TapGestureListener tapListener = client instanceof TapWebViewClient ? ((TapWebViewClient) client).tapListener : null;
        setOnTouchListener(new TapTouchListener(tapListener, 0));
    }
}
