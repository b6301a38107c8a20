/*
 * Immutable value that pairs an advertising ID state with an optional ID string; equality, hashing
 * and text are all built from both fields.
 */
package ads;

import kotlin.jvm.internal.Intrinsics;
import stringutil.StringOutlines;

public final class AdvertisingIDHolder {
    public final AdvertisingIDState advertisingIDState;
    public final String advertisingID;

    public AdvertisingIDHolder(AdvertisingIDState advertisingIDState, String advertisingID) {
        this.advertisingIDState = advertisingIDState;
        this.advertisingID = advertisingID;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdvertisingIDHolder)) {
            return false;
        }
        AdvertisingIDHolder other = (AdvertisingIDHolder) obj;
        // The state is compared by identity and the ID by null-aware equality.
        if (this.advertisingIDState != other.advertisingIDState) {
            return false;
        }
        if (!Intrinsics.areEqual(this.advertisingID, other.advertisingID)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // advertisingIDState must be non-null here, while a null ID adds 0. The hash is the
        // state's hash times 31 plus the ID's hash, so a state hash of 2 with a null ID gives 62.
        return (this.advertisingID == null ? 0 : this.advertisingID.hashCode()) + ((this.advertisingIDState.hashCode() + 0) * 31);
    }

    @Override
    public final String toString() {
        // The builder, the ID and the closing parenthesis are passed to StringOutlines.finish to
        // complete the text.
        return StringOutlines.finish(new StringBuilder("AdvertisingIDHolder(advertisingIDState=").append(this.advertisingIDState)
                .append(", advertisingID="), this.advertisingID, ")");
    }
}
