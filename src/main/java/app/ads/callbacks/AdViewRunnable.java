/*
 * Captures a view-event listener, an ad and its view so that one of three fc helpers can be called
 * later, with kind choosing which.
 */
package app.ads.callbacks;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.impl.fc;
import com.applovin.sdk.AppLovinAd;

public final class AdViewRunnable implements Runnable {

    public final  int kind;

    public final AppLovinAdViewEventListener listener;

    public final AppLovinAd ad;
    public final AppLovinAdView view;

    public AdViewRunnable(AppLovinAdViewEventListener l, AppLovinAd a, AppLovinAdView v, int k) {
        kind     = k;
        listener = l;
        ad       = a;
        view     = v;
    }


    @Override
    public void run() {
        // Although default is written first, Java matches case labels before default, so kind 0
        // calls p, kind 1 calls g and every other value calls v.
        switch (kind) {
            default:
                fc.v(listener, ad, view);
                break;
            case 0:
                fc.p(listener, ad, view);
                break;
            case 1:
                fc.g(listener, ad, view);
                break;
        }
    }

}
