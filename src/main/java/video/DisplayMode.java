package video;

/** How ScalableVideoView scales its video; ORIGINAL is its default. */
public enum DisplayMode {
    ORIGINAL
}
