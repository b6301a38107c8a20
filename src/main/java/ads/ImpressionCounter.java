/*
 * Mutable tally of four video-completion play counts, all starting at zero, with value-based
 * equals, hashCode and toString.
 */
package ads;

public final class ImpressionCounter {

    /**
     * The fields are public and mutable, so hashCode changes whenever a count changes. An instance
     * used as a key in a hash-based collection must not be updated while it is stored.
     */
    public int onVideoCompletedPlayCount;

    public int onRewardedVideoCompletedPlayCount;

    public int impressionNotifyDidCompleteAdPlayCount;

    public int impressionSendVideoCompleteRequestPlayCount;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImpressionCounter)) {
            return false;
        }
        ImpressionCounter impressionCounter = (ImpressionCounter)other;
        // Two counters are equal only when all four counts match.
        if (onVideoCompletedPlayCount != impressionCounter.onVideoCompletedPlayCount) {
            return false;
        }
        if (onRewardedVideoCompletedPlayCount != impressionCounter.onRewardedVideoCompletedPlayCount) {
            return false;
        }
        if (impressionNotifyDidCompleteAdPlayCount != impressionCounter.impressionNotifyDidCompleteAdPlayCount) {
            return false;
        }
        if (impressionSendVideoCompleteRequestPlayCount != impressionCounter.impressionSendVideoCompleteRequestPlayCount) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 0x1F is 31. Example: counts 1, 2, 3, 4 in declaration order give ((1*31+2)*31+3)*31+4 =
        // 31810.
        return Integer.hashCode(impressionSendVideoCompleteRequestPlayCount) + ((Integer.hashCode(onVideoCompletedPlayCount) * 0x1F + Integer.hashCode(onRewardedVideoCompletedPlayCount)) * 0x1F + Integer.hashCode(impressionNotifyDidCompleteAdPlayCount)) * 0x1F;
    }

    @Override
    public final String toString() {
        int i = onVideoCompletedPlayCount;
        int i2 = onRewardedVideoCompletedPlayCount;
        int i3 = impressionNotifyDidCompleteAdPlayCount;
        int i4 = impressionSendVideoCompleteRequestPlayCount;
        // Lists the counts in declaration order, e.g.
        // ImpressionCounter(onVideoCompletedPlayCount=1, ...).
        StringBuilder sb = new StringBuilder("ImpressionCounter(onVideoCompletedPlayCount=");
        sb.append(i);
        sb.append(", onRewardedVideoCompletedPlayCount=");
        sb.append(i2);
        sb.append(", impressionNotifyDidCompleteAdPlayCount=");
        sb.append(i3);
        sb.append(", impressionSendVideoCompleteRequestPlayCount=");
        sb.append(i4);
        sb.append(")");
        return sb.toString();
    }
}
