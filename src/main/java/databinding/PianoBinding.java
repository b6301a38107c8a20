/*
 * Keeps the piano screen's views after lookup for the screen to read: the ad frame, six buttons,
 * the note-label toggle, the seek bar and the PianoView.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririria.guitarinstrumenst.view.piano.view.PianoView;

/**
 * View binding of the piano screen (layout 0x7f0d0024). labelToggle is the note-label button.
 * Only the views read elsewhere are kept.
 */
public final class PianoBinding {
    public final ConstraintLayout root;
    public final FrameLayout adView;
    public final ImageView button0;
    public final ImageView button1;
    public final AppCompatImageView button3;
    public final AppCompatImageView button2;
    public final AppCompatImageView button4;
    public final AppCompatImageView button5;
    public final ImageView labelToggle;
    public final SeekBar seekBar;
    public final PianoView pianoView;

    /**
     * The parameters list button3 before button2. button0 and button1 are plain ImageViews, while
     * 2 to 5 are AppCompatImageViews. The container frame is taken by position but kept nowhere.
     * Callers must pass views in exactly this order, since several share a type and a swap still
     * compiles.
     */
    public PianoBinding(ConstraintLayout root, FrameLayout adView, ImageView button0, ImageView button1,
            AppCompatImageView button3, AppCompatImageView button2, AppCompatImageView button4,
            AppCompatImageView button5, ImageView labelToggle, FrameLayout container, SeekBar seekBar,
            PianoView pianoView) {
        this.root = root;
        this.adView = adView;
        this.button0 = button0;
        this.button1 = button1;
        this.button3 = button3;
        this.button2 = button2;
        this.button4 = button4;
        this.button5 = button5;
        this.labelToggle = labelToggle;
        this.seekBar = seekBar;
        this.pianoView = pianoView;
    }
}
