/*
 * Immutable set of parameters for an ad request. Equality and hashing cover all five fields, so
 * instances with equal values act as the same map or set key.
 */
package ads;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ad parameters
 */
public final class AdParameters {

    public final AdType2 adType;
    /**
     * Height and width are boxed Integers, so either may be null when not given.
     */
    public final Integer height;
    public final Integer width;

    public final String location;

    public final int impDepth;

    public AdParameters(AdType2 adType, Integer height, Integer width, String location, int impDepth) {
        // Only adType is required, because hashCode calls adType.hashCode() without a null guard.
        Intrinsics.checkNotNullParameter(adType, "adType");
        this.adType = adType;
        this.height = height;
        this.width = width;
        this.location = location;
        this.impDepth = impDepth;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof AdParameters)) {
            return false;
        } else {
            AdParameters other = (AdParameters) o;
            // Intrinsics.areEqual treats two nulls as equal, so two instances with no location
            // still compare equal.
            return (Intrinsics.areEqual(this.adType, other.adType))
                    && (Intrinsics.areEqual(this.height, other.height))
                    && (Intrinsics.areEqual(this.width, other.width))
                    && (Intrinsics.areEqual(this.location, other.location))
                    && (this.impDepth == other.impDepth);
        }
    }

    public final int hashCode() {
        // Each field is folded in as result*31 plus its hash, with 0 for null. For example, with
        // height null, width 50, location null and impDepth 2 the result is
        // (((h*31+0)*31+50)*31+0)*31+2, where h is the adType hash.
        int result = this.adType.hashCode();
        Integer boxed = this.height;
        result = result * 31 + (boxed == null ? 0 : boxed.hashCode());
        boxed = this.width;
        result = result * 31 + (boxed == null ? 0 : boxed.hashCode());
        String text = this.location;
        result = result * 31 + (text == null ? 0 : text.hashCode());
        result = result * 31 + Integer.hashCode(this.impDepth);
        return result;
    }

    public final String toString() {
        return "AdParameters(adType=" + this.adType + ", height=" + this.height + ", width=" + this.width
                + ", location=" + this.location + ", impDepth=" + this.impDepth + ")";
    }
}
