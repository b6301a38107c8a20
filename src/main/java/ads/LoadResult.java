/*
 * Immutable outcome of one ad load: the request, the ad unit if any, an error if any, and two
 * timing values.
 */
package ads;

import errors.AdError2;

public final class LoadResult {
    public final AppRequest appRequest;
    public final AdConfig2 adUnit;
    public final AdError2 error;
    public final long requestResponseCodeNs;
    public final long readDataNs;

    /**
     * Shortcut constructor. When bit 2 of mask is set, the adUnit argument is dropped and stored
     * as null, and both timings are 0. Example: mask 2 or 3 gives a null adUnit, while mask 0 or 1
     * keeps it.
     */
    public LoadResult(AppRequest appRequest, AdConfig2 adUnit, AdError2 error, int mask) {
        this(appRequest, (mask & 2) != 0 ? null : adUnit, error, 0L, 0L);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadResult)) {
            return false;
        }
        LoadResult loadResult = (LoadResult)other;
        if (!K9.j_2.a(appRequest, loadResult.appRequest)) {
            return false;
        }
        if (!K9.j_2.a(adUnit, loadResult.adUnit)) {
            return false;
        }
        if (!K9.j_2.a(error, loadResult.error)) {
            return false;
        }
        long l = requestResponseCodeNs;
        long l2 = loadResult.requestResponseCodeNs;
        if (l != l2) {
            return false;
        }
        l = readDataNs;
        l2 = loadResult.readDataNs;
        if (l != l2) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result;
        // appRequest is hashed without a null check, while a null adUnit or error contributes 0.
        int i = appRequest.hashCode();
        AdConfig2 adconfig2 = adUnit;
        int i2 = 0;
        if(adconfig2 == null){
            result = 0;
        }
        else{
            result = adconfig2.hashCode();
        }
        int j = (i * 0x1F + result) * 0x1F;
        AdError2 adError2 = error;
        if(adError2 != null) {
            i2 = adError2.hashCode();
        }
        // The requestResponseCodeNs term is mixed in through B.a_2.f with multiplier 0x1F, then
        // Long.hashCode(readDataNs) is added.
        int k = B.a_2.f(requestResponseCodeNs, (j + i2) * 0x1F, 0x1F);
        return Long.hashCode(readDataNs) + k;
    }

    @Override
    public final String toString() {
        return "LoadResult(appRequest=" + appRequest + ", adUnit=" + adUnit + ", error=" + error + ", requestResponseCodeNs=" + requestResponseCodeNs + ", readDataNs=" + readDataNs + ")";
    }

    /**
     * All five fields are stored as given once K9.j_2.e has been applied to appRequest; adUnit and
     * error are not checked here.
     */
    public LoadResult(AppRequest appRequest, AdConfig2 adUnit, AdError2 error, long requestResponseCodeNs, long readDataNs) {
        super();
        K9.j_2.e(appRequest, "appRequest");
        this.appRequest = appRequest;
        this.adUnit = adUnit;
        this.error = error;
        this.requestResponseCodeNs = requestResponseCodeNs;
        this.readDataNs = readDataNs;
    }
}
