package ads;

import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Objects;

/**
 * Clears the held web view reference and destroys the view when its render
 * process dies.
 */
public final class RenderGoneClient extends WebViewClient {
    public final AdSessionState webHolder;

    public RenderGoneClient(AdSessionState webHolder) {
        this.webHolder = webHolder;
    }

    @Override
    public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        detail.toString();
        Objects.toString(view);
        // The reference is cleared only when it still points at the dying view, so a newer view
        // held there is kept.
        if (webHolder.webView() == view) {
            webHolder.webViewRef = new WeakObjectReference(null);
        }
        // The dead view is destroyed whether or not it was the held one.
        view.destroy();
        // Returning true keeps the host process alive.
        return true;
    }
}
