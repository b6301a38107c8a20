/*
 * Holds a video host and its progress record together with a dispatcher that the constructor
 * always sets to Z9.w_2.a, so callers cannot choose it.
 */
package ads;

import kotlin.jvm.internal.Intrinsics;

public final class VideoProgressTracker {
    public final VideoHost host;
    public final VideoProgress videoProgress;
    public final U9.z_2 dispatcher;
    /**
     * Starts null; the constructor leaves it unset.
     */
    public U9.y0_2 job;

    public VideoProgressTracker(VideoHost host, VideoProgress videoProgress) {
        aa.d_2 defaultDispatcher = U9.N_2.a;
        U9.s0_2 coroutineDispatcher = Z9.w_2.a;
        Intrinsics.checkNotNullParameter(videoProgress, "videoProgress");
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "coroutineDispatcher");
        this.host = host;
        this.videoProgress = videoProgress;
        this.dispatcher = coroutineDispatcher;
    }
}
