package listeners;

/**
 * Progress of the piano sample loading, as app.board.SoundLoader reports it through
 * PlaybackHandler on the main thread.
 */
public interface PianoCallback {
    void onLoadStart();

    /** percent is 0-100, floored. */
    void onLoadProgress(int percent);

    void onLoadFinish();
}
