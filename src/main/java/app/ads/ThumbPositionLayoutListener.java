/*
 * Places the tempo label over the seek bar's thumb once layout first completes. It unregisters
 * itself, stores the label width and the bar's x position in the window in the shared holders, and
 * sets the label x with the same centring formula the tempo listeners use.
 */
package app.ads;

import android.view.ViewTreeObserver;
import android.widget.SeekBar;
import android.widget.TextView;

import kotlin.jvm.internal.Ref.IntRef;

public final class ThumbPositionLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final IntRef widthHolder;
    public final SeekBar seekBar;
    public final TextView label;
    public final IntRef positionHolder;

    public ThumbPositionLayoutListener(SeekBar seekBar, IntRef widthHolder, TextView textView, IntRef positionHolder) {
        this.seekBar = seekBar;
        this.widthHolder = widthHolder;
        this.label = textView;
        this.positionHolder = positionHolder;
    }

    @Override
    public final void onGlobalLayout() {
        // Removing itself first makes this a one-shot run; otherwise every later layout pass would
        // reposition the label again.
        this.seekBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        this.widthHolder.element = this.label.getWidth();
        int[] location = new int[2];
        this.seekBar.getLocationInWindow(location);
        this.positionHolder.element = location[0];
        this.label.setX((float) this.positionHolder.element + (this.seekBar.getThumb().getBounds().centerX() - (this.widthHolder.element / 2)) - 5);
    }
}
