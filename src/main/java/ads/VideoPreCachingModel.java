package ads;

/**
 * Model class for video pre-cache configuration
 *
 * @param maxBytes the max cacheable amount of bytes
 * @param maxUnitsPerTimeWindow maximum videos which would be cached in the given time window
 * @param maxUnitsPerTimeWindowCellular maximum videos which would be cached in the given cellular time window
 * @param timeWindow the time window in which the precaching takes place
 * @param timeWindowCellular time window for cellular networks in which the precaching takes place
 * @param ttl max time for video to be available in cache
 * @param bufferSize the buffer size
 * @param videoPlayer the video player
 */
public final class VideoPreCachingModel {

    /**
     * Only videoPlayer is required. The numeric limits are stored as given, with no range check,
     * so zero or negative values pass through.
     */
    public VideoPreCachingModel(long maxBytes, int maxUnitsPerTimeWindow, int maxUnitsPerTimeWindowCellular, long timeWindow, long timeWindowCellular, long ttl, int bufferSize, VideoPlayer videoPlayer) {
        K9.j_2.e(videoPlayer, "videoPlayer");
        this.maxBytes = maxBytes;
        this.maxUnitsPerTimeWindow = maxUnitsPerTimeWindow;
        this.maxUnitsPerTimeWindowCellular = maxUnitsPerTimeWindowCellular;
        this.timeWindow = timeWindow;
        this.timeWindowCellular = timeWindowCellular;
        this.ttl = ttl;
        this.bufferSize = bufferSize;
        this.videoPlayer = videoPlayer;
    }

    public final long maxBytes;

    public final int maxUnitsPerTimeWindow;

    public final int maxUnitsPerTimeWindowCellular;

    public final long timeWindow;

    public final long timeWindowCellular;

    public final long ttl;

    public final int bufferSize;

    public final VideoPlayer videoPlayer;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoPreCachingModel)) {
            return false;
        }
        VideoPreCachingModel videoPreCachingModel = (VideoPreCachingModel)other;
        if (maxBytes != videoPreCachingModel.maxBytes) {
            return false;
        }
        if (maxUnitsPerTimeWindow != videoPreCachingModel.maxUnitsPerTimeWindow) {
            return false;
        }
        if (maxUnitsPerTimeWindowCellular != videoPreCachingModel.maxUnitsPerTimeWindowCellular) {
            return false;
        }
        if (timeWindow != videoPreCachingModel.timeWindow) {
            return false;
        }
        if (timeWindowCellular != videoPreCachingModel.timeWindowCellular) {
            return false;
        }
        if (ttl != videoPreCachingModel.ttl) {
            return false;
        }
        if (bufferSize != videoPreCachingModel.bufferSize) {
            return false;
        }
        // videoPlayer uses != rather than equals, so two models match only when they hold the same
        // player instance.
        if (videoPlayer != videoPreCachingModel.videoPlayer) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, and videoPlayer is added
        // last. Long.hashCode(5) is 5, so maxBytes = 5 seeds the fold with 155. Keep the field set
        // in step with equals.
        return videoPlayer.hashCode() + w0.h_2.f(bufferSize, B.a_2.f(ttl,B.a_2.f(timeWindowCellular,B.a_2.f(timeWindow,w0.h_2.f(maxUnitsPerTimeWindowCellular,w0.h_2.f(maxUnitsPerTimeWindow, Long.hashCode(maxBytes) * 31, 31), 31), 31), 31), 31),31);
    }

    @Override
    public final String toString() {
        return "VideoPreCachingModel(maxBytes=" + maxBytes + ", maxUnitsPerTimeWindow=" + maxUnitsPerTimeWindow + ", maxUnitsPerTimeWindowCellular=" + maxUnitsPerTimeWindowCellular + ", timeWindow=" + timeWindow + ", timeWindowCellular=" + timeWindowCellular + ", ttl=" + ttl + ", bufferSize=" + bufferSize + ", videoPlayer=" + videoPlayer + ")";
    }
}
