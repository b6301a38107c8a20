// Stand-in for Google Mobile Ads (play-services-ads): a plain View; loadAd ends in "no fill" on the
// main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * The SDK lets the ad size and the unit id be set only once; this stub overwrites them, and
 * getResponseInfo always gives null.
 */
public class AdView extends View {
    private String adUnitId;
    private AdListener adListener;
    private AdSize adSize;
    private OnPaidEventListener onPaidEventListener;

    public AdView(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    public ResponseInfo getResponseInfo() {
        return null;
    }

    public boolean isCollapsible() {
        return false;
    }

    public void loadAd(AdRequest request) {
        AdListener listener = adListener;
        if (listener != null) NoFill.post(() -> listener.onAdFailedToLoad(NoFill.error()));
    }

    public void destroy() {
        adListener = null;
    }
}
