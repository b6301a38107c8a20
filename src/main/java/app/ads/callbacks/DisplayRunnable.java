/*
 * Defers an ad display notification: run() passes the captured listener and ad to fc.m when kind
 * is 0 and to fc.K for any other kind.
 */
package app.ads.callbacks;

import com.applovin.impl.fc;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

public final class DisplayRunnable implements Runnable {

    public final int kind;

    public final AppLovinAdDisplayListener listener;

    public final AppLovinAd ad;

    public DisplayRunnable(AppLovinAdDisplayListener l, AppLovinAd a, int k) {
        kind     = k;
        listener = l;
        ad       = a;
    }


    @Override
    public void run() {
        switch (kind) {
            case 0:
                fc.m              (listener, ad);
                break;
            default:
                fc.K              (listener, ad);
                break;
        }
    }
}
