/*
 * Immutable value of four connection-type readings; equals, hashCode and toString cover all four
 * fields.
 */
package ads;

public final class ConnectionInfo {

    public ConnectionInfo(Integer cellularConnectionType, Integer connectionTypeFromActiveNetwork, String detailedConnectionType, OpenRtbType openRTBConnectionType) {
        this.cellularConnectionType = cellularConnectionType;
        this.connectionTypeFromActiveNetwork = connectionTypeFromActiveNetwork;
        this.detailedConnectionType = detailedConnectionType;
        this.openRTBConnectionType = openRTBConnectionType;
    }

    public final Integer cellularConnectionType;

    public final Integer connectionTypeFromActiveNetwork;

    public final String detailedConnectionType;

    public final OpenRtbType openRTBConnectionType;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectionInfo)) {
            return false;
        }
        ConnectionInfo reachabilityBodyFields = (ConnectionInfo)other;
        if (!K9.j_2.a(cellularConnectionType, reachabilityBodyFields.cellularConnectionType)) {
            return false;
        }
        if (!K9.j_2.a(connectionTypeFromActiveNetwork, reachabilityBodyFields.connectionTypeFromActiveNetwork)) {
            return false;
        }
        if (!K9.j_2.a(detailedConnectionType, reachabilityBodyFields.detailedConnectionType)) {
            return false;
        }
        // openRTBConnectionType is compared by reference, not through K9.j_2.a like the other
        // three fields.
        if (openRTBConnectionType != reachabilityBodyFields.openRTBConnectionType) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Null Integer or String fields hash as 0. Example: cellular 2, active network 3 and
        // detailed null give ((2*31+3)*31+0)*31 = 62465, plus the hash of openRTBConnectionType.
        int i = 0;
        Integer integer = cellularConnectionType;
        int result;
        if(integer == null){
            result = 0;
        }
        else{
            result = integer.hashCode();
        }
        // Each earlier field is multiplied by 31 before the next is added, so the same numbers in
        // different fields usually give different hashes.
        result *= 31;
        Integer integer7 = connectionTypeFromActiveNetwork;
        int i1 = 0;
        if(integer7 != null){
            i1 = integer7.hashCode();
        }
        String s = (detailedConnectionType);
        if(s != null) {
            i = s.hashCode();
        }
        return openRTBConnectionType.hashCode() + ((result + i1) * 31 + i) * 31;
    }

    @Override
    public final String toString() {
        // The printed label is ReachabilityBodyFields, not the class name, which matters when
        // searching logs.
        return "ReachabilityBodyFields(cellularConnectionType=" + cellularConnectionType + ", connectionTypeFromActiveNetwork=" + connectionTypeFromActiveNetwork + ", detailedConnectionType=" + detailedConnectionType + ", openRTBConnectionType=" + openRTBConnectionType + ")";
    }

}
