package app.actions;

import com.pririria.guitarinstrumenst.ui.activities.DrumActivity;

import app.listeners.DrumListener;

/**
 * Pairs a DrumActivity with an index for callers that take a DrumListener.
 */
public final class DrumActivityRef implements DrumListener {
    public final int index;
    public final DrumActivity activity;

    public DrumActivityRef(DrumActivity drumActivity, int index) {
        this.index = index;
        this.activity = drumActivity;
    }
}
