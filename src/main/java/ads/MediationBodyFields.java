/*
 * Immutable value that holds a mediation name and two optional version strings. Equality, hashing
 * and the text form all come from those three fields.
 */
package ads;

import kotlin.jvm.internal.Intrinsics;

public final class MediationBodyFields {
    public final String mediationName;
    public final String libraryVersion;
    public final String adapterVersion;

    public MediationBodyFields(String str, String str2, String str3) {
        // Only the name is checked, so either version string may be null.
        Intrinsics.checkNotNullParameter(str, "mediationName");



        this.mediationName = str;
        this.libraryVersion = str2;
        this.adapterVersion = str3;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MediationBodyFields)) return false;

        MediationBodyFields o = (MediationBodyFields) other;
        // areEqual counts two nulls as equal, so objects with null versions in the same places can
        // still match.
        if (!Intrinsics.areEqual(this.mediationName, o.mediationName)) return false;
        if (!Intrinsics.areEqual(this.libraryVersion, o.libraryVersion)) return false;
        if (!Intrinsics.areEqual(this.adapterVersion, o.adapterVersion)) return false;
        return true;
    }

    public final int hashCode() {
        // Computes (nameHash*31 + hash(lib))*31 + hash(adapter), and Objects.hashCode maps null to
        // 0. For example, a name hash of 1 with both versions null gives (31+0)*31 = 961.
        int i = this.mediationName.hashCode() * 31;
        String str = this.libraryVersion;

        int e = (i + java.util.Objects.hashCode(str)) * 31;
        String str2 = this.adapterVersion;

        return java.util.Objects.hashCode(str2) + e;
    }

    public final String toString() {
        // Produces text such as MediationBodyFields(mediationName=x, libraryVersion=null,
        // adapterVersion=null).
        StringBuilder m = new StringBuilder("MediationBodyFields(mediationName=");
        m.append(this.mediationName);
        m.append(", libraryVersion=");
        m.append(this.libraryVersion);
        m.append(", adapterVersion=");
        m.append(this.adapterVersion);
        m.append(")");
        return m.toString();
    }
}
