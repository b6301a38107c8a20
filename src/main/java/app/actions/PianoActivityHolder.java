package app.actions;

import com.pririria.guitarinstrumenst.ui.activities.PianoActivity;

import listeners.PianoCallback;

/**
 * Only keeps a reference to the piano activity and adds no methods.
 */
public final class PianoActivityHolder implements PianoCallback {
    public final PianoActivity activity;

    public PianoActivityHolder(PianoActivity pianoActivity) {
        this.activity = pianoActivity;
    }
}
