/*
 * Groups the downloader and video cache store for video ads; the constructor passes each argument
 * through K9.j_2.e before storing.
 */
package ads;

public final class VideoAdDependencies {
    public final Downloader downloader;
    public final CacheStore videoRepository;

    public VideoAdDependencies(Downloader downloader, TimeSource timeSource, CacheStore videoRepository, AdType2 adType) {
        K9.j_2.e(downloader, "downloader");
        K9.j_2.e(timeSource, "timeSource");
        K9.j_2.e(videoRepository, "videoRepository");
        K9.j_2.e(adType, "adType");
        this.downloader = downloader;
        this.videoRepository = videoRepository;
    }
}
