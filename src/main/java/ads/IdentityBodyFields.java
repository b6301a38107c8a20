/*
 * Value object holding an advertising tracking state plus optional identifier strings and an
 * optional set ID scope. Only trackingState is required. equals, hashCode and toString all cover
 * the same six fields, so instances with matching values compare equal and hash alike.
 */
package ads;

import kotlin.jvm.internal.Intrinsics;

/** @suppress */
public final class IdentityBodyFields {
    public final AdvertisingIDState trackingState;
    public final String identifiers;
    public final String uuid;
    public final String gaid;
    public final String setId;
    public final Integer setIdScope;
    public IdentityBodyFields(AdvertisingIDState trackingState, String identifiers, String uuid, String gaid, String setId, Integer setIdScope) {
        // Only the tracking state is null-checked; the other five values may be null.
        Intrinsics.checkNotNullParameter(trackingState, "trackingState");
        this.trackingState = trackingState;
        this.identifiers = identifiers;
        this.uuid = uuid;
        this.gaid = gaid;
        this.setId = setId;
        this.setIdScope = setIdScope;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IdentityBodyFields)) return false;
        IdentityBodyFields otherIdentityBodyFields = (IdentityBodyFields) other;
        AdvertisingIDState otherTrackingState = otherIdentityBodyFields.trackingState;
        // Enum constants are compared by reference; the remaining fields use null-safe equality,
        // so two nulls match.
        if (this.trackingState != otherTrackingState) return false;
        if (!Intrinsics.areEqual(this.identifiers, otherIdentityBodyFields.identifiers)) return false;
        if (!Intrinsics.areEqual(this.uuid, otherIdentityBodyFields.uuid)) return false;
        if (!Intrinsics.areEqual(this.gaid, otherIdentityBodyFields.gaid)) return false;
        if (!Intrinsics.areEqual(this.setId, otherIdentityBodyFields.setId)) return false;
        if (!Intrinsics.areEqual(this.setIdScope, otherIdentityBodyFields.setIdScope)) return false;
        return true;
    }
    @Override
    public final int hashCode() {
        // This is the 31-multiplier hash. Starting from the tracking state's hash, each later
        // field multiplies the running value by 31 and adds its own hash, or 0 for null. For
        // example, if all five optional fields are null, the result is the state's hash times 31
        // to the fifth power.
        int result = this.trackingState.hashCode();
        result = result * 0x1F + (this.identifiers==null? 0 : this.identifiers.hashCode());
        result = result * 0x1F + (this.uuid==null? 0 : this.uuid.hashCode());
        result = result * 0x1F + (this.gaid==null? 0 : this.gaid.hashCode());
        result = result * 0x1F + (this.setId==null? 0 : this.setId.hashCode());
        result = result * 0x1F + (this.setIdScope==null? 0 : this.setIdScope.hashCode());
        return result;
    }
    @Override
    public final String toString() {
        // Null fields print as the text null, for example identifiers=null.
        StringBuilder result = new StringBuilder("IdentityBodyFields(trackingState=");
        result.append(this.trackingState);
        result.append(", identifiers=");
        result.append(this.identifiers);
        result.append(", uuid=");
        result.append(this.uuid);
        result.append(", gaid=");
        result.append(this.gaid);
        result.append(", setId=");
        result.append(this.setId);
        result.append(", setIdScope=");
        result.append(this.setIdScope);
        result.append(')');
        return result.toString();
    }
}
