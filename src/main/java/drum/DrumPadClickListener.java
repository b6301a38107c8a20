package drum;

import com.pririria.guitarinstrumenst.ui.activities.DrumActivity;

import listeners.OnFlippableImageClickListener;

/**
 * Pairs a DrumActivity with a pad index for the FlippableImageView that takes it as its listener.
 */
public final class DrumPadClickListener implements OnFlippableImageClickListener {
    public final int index;
    public final DrumActivity activity;

    public DrumPadClickListener(DrumActivity drumActivity, int index) {
        this.index = index;
        this.activity = drumActivity;
    }
}
