package app.ads;

/** What the guitar screen is playing; GuitarActivity.updatePlayerUi branches on the ordinal. */
public enum PlayMode {
    EMPTY,
    LESSON_NOTE_BY_NOTE,
    SONG_DEVICE
}
