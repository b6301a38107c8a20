/*
 * Immutable value holding a url, a vendor and a parameter string, compared and hashed on all three
 * fields.
 */
package ads;

import kotlin.jvm.internal.Intrinsics;

public final class VerificationModel {
    public final String params;
    public final String url;
    public final String vendor;

    public VerificationModel(String url, String vendor, String params) {
        this.url = url;
        this.vendor = vendor;
        this.params = params;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerificationModel)) {
            return false;
        }
        VerificationModel verificationModel = (VerificationModel) obj;
        return Intrinsics.areEqual(this.url, verificationModel.url) && Intrinsics.areEqual(this.vendor, verificationModel.vendor) && Intrinsics.areEqual(this.params, verificationModel.params);
    }

    @Override
    public final int hashCode() {
        // Computed as (url hash * 31 + vendor hash) * 31 + params hash. vendor may be null through
        // Objects.hashCode, but a null url or params throws NullPointerException.
        return this.params.hashCode() + (this.url.hashCode() * 31 + java.util.Objects.hashCode(this.vendor)) * 31;
    }

    @Override
    public final String toString() {
        // Produces, for example, VerificationModel(url=a, vendor=null, params=b); null fields
        // print as null.
        StringBuilder sb = new StringBuilder("VerificationModel(url=");
        sb.append(this.url);
        sb.append(", vendor=");
        sb.append(this.vendor);
        sb.append(", params=");
        return sb.append(this.params).append(")").toString();
    }
}
