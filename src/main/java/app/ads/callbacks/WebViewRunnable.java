/*
 * Defers one action on a WebView until run(): mode 0 destroys it, mode 1 passes it to tr.g, and
 * any other mode passes it to tr.e.
 */
package app.ads.callbacks;

import android.webkit.WebView;

import com.applovin.impl.tr;

public final class WebViewRunnable implements Runnable {
    public final int mode;
    public final WebView webView;

    public WebViewRunnable(WebView webView, int mode) {
        this.mode = mode;
        this.webView = webView;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        WebView webView = this.webView;
        switch (mode) {
            case 0:
                // A WebView must not be used after destroy(), so this call has to be the last use
                // of that instance.
                webView.destroy();
                return;
            case 1:
                tr.g(webView);
                return;
            default:
                tr.e(webView);
                return;
        }
    }
}
