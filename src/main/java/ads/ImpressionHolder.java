/*
 * Immutable pair of an AdState and a LoadErrorType, where either may be null; equality, hashing
 * and toString cover both fields.
 */
package ads;

import errors.LoadErrorType;
import kotlin.jvm.internal.Intrinsics;

public final class ImpressionHolder {
    public final AdState impression;
    public final LoadErrorType error;

    public ImpressionHolder(AdState impression, LoadErrorType loadErrorType) {
        this.impression = impression;
        this.error = loadErrorType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImpressionHolder)) {
            return false;
        }
        ImpressionHolder impressionHolder = (ImpressionHolder) obj;
        // The impression uses null-tolerant equals, while the error is compared by identity.
        return Intrinsics.areEqual(this.impression, impressionHolder.impression) && this.error == impressionHolder.error;
    }

    @Override
    public final int hashCode() {
        AdState impression = this.impression;
        // The hash is 31·hash(impression) + hash(error), with null counted as 0, so two null
        // fields hash to 0.
        int iHashCode = (impression == null ? 0 : impression.hashCode()) * 31;
        LoadErrorType loadErrorType = this.error;
        return iHashCode + (loadErrorType != null ? loadErrorType.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ImpressionHolder(impression=" + this.impression + ", error=" + this.error + ")";
    }
}
