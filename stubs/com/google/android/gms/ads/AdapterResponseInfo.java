// Stand-in for Google Mobile Ads (play-services-ads).
package com.google.android.gms.ads;

public abstract class AdapterResponseInfo {
    public abstract String getAdSourceId();

    public abstract String getAdSourceName();
}
