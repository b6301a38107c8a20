/*
 * Mutable holder for an OM session together with its omAdEvents and mediaEvents objects. Any field
 * may be null, and equality, hashing and text cover all three.
 */
package ads;

import kotlin.jvm.internal.Intrinsics;

public final class OMSessionHolder {
    public OmSession omSession;
    public q2.j_2 omAdEvents;
    public q2.i_2 mediaEvents;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OMSessionHolder)) {
            return false;
        }
        OMSessionHolder other = (OMSessionHolder) obj;
        // Fields are compared in order with null-aware equality, so two holders whose fields are
        // all null are equal.
        if (!Intrinsics.areEqual(this.omSession, other.omSession)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.omAdEvents, other.omAdEvents)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaEvents, other.mediaEvents)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        OmSession omSession = this.omSession;
        int hash = (omSession == null ? 0 : omSession.hashCode()) * 31;
        q2.j_2 omAdEvents = this.omAdEvents;
        q2.i_2 mediaEvents = this.mediaEvents;
        // Computed as (h(omSession)*31 + h(omAdEvents))*31 + h(mediaEvents), where null counts as
        // 0, so an empty holder hashes to 0. Because the fields are reassignable, the hash changes
        // whenever one of them is reassigned.
        return (mediaEvents == null ? 0 : mediaEvents.hashCode()) + ((hash + (omAdEvents == null ? 0 : omAdEvents.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        OmSession omSession = this.omSession;
        q2.j_2 omAdEvents = this.omAdEvents;
        return "OMSessionHolder(omSession=" + omSession + ", omAdEvents=" + omAdEvents + ", mediaEvents=" + this.mediaEvents + ")";
    }
}
