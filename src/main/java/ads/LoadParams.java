/*
 * Describes a load request with an app request, an optional banner height and width, and an
 * AppState created for each instance. equals and hashCode use only the request and the two
 * dimensions, not the AppState. hashCode and toString also fold in a fixed isCacheRequest value of
 * true.
 */
package ads;

import kotlin.jvm.internal.Intrinsics;

/** @suppress */
public final class LoadParams {
    public final AppRequest appRequest;
    public final Integer bannerHeight;
    public final Integer bannerWidth;
    /**
     * Each instance gets its own new AppState, which is left out of equality, hashing and the
     * string form.
     */
    public final AppState emitter = new AppState();
    public LoadParams(AppRequest appRequest, Integer bannerHeight, Integer bannerWidth) {
        this.appRequest = appRequest;
        this.bannerHeight = bannerHeight;
        this.bannerWidth = bannerWidth;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LoadParams)) return false;
        LoadParams otherLoadParams = (LoadParams) other;
        AppRequest otherAppRequest = otherLoadParams.appRequest;
        if (!Intrinsics.areEqual(this.appRequest, otherAppRequest)) return false;
        if (!Intrinsics.areEqual(this.bannerHeight, otherLoadParams.bannerHeight)) return false;
        if (!Intrinsics.areEqual(this.bannerWidth, otherLoadParams.bannerWidth)) return false;
        return true;
    }
    @Override
    public final int hashCode() {
        // This dereferences appRequest directly, so hashing needs a non-null request.
        int result = this.appRequest.hashCode();
        // The constant term adds the same offset to every hash, so it never changes whether two
        // instances hash alike.
        result = result * 0x1F + Boolean.hashCode(true);
        result = result * 0x1F + (this.bannerHeight==null? 0 : this.bannerHeight.hashCode());
        result = result * 0x1F + (this.bannerWidth==null? 0 : this.bannerWidth.hashCode());
        return result;
    }
    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder("LoadParams(appRequest=");
        result.append(this.appRequest);
        result.append(", isCacheRequest=");
        // isCacheRequest is always printed as true because no field backs it.
        result.append(true);
        result.append(", bannerHeight=");
        result.append(this.bannerHeight);
        result.append(", bannerWidth=");
        result.append(this.bannerWidth);
        result.append(')');
        return result.toString();
    }
}
