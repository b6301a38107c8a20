/*
 * Follows user drags on the tempo seek bar. It records the new progress, updates the floating
 * label's text and horizontal position so it stays centred over the thumb, and passes the tempo to
 * the activity's setMetronome with the host's current lever name and play flag. The holders are
 * mutable references supplied by the caller, so what this listener writes to them is visible to
 * every other holder of the same references.
 */
package app.ads;

import android.widget.SeekBar;
import android.widget.TextView;

import dialogs.DialogBuilder;
import app.listeners.TempoListener;

import com.pririria.guitarinstrumenst.ui.activities.GuitarActivity;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.IntRef;

public final class TempoSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final BooleanRef isPlay;
    public final IntRef posHolder;
    public final TextView label;
    public final IntRef widthHolder;
    public final SeekBar seekBar;
    /**
     * Holds the bar's x position in the window, filled by ThumbPositionLayoutListener.
     */
    public final IntRef thumbHolder;
    public final DialogBuilder host;

    public TempoSeekBarListener(IntRef posHolder, IntRef widthHolder, TextView textView, IntRef thumbHolder, SeekBar seekBar, DialogBuilder host, BooleanRef isPlay) {
        this.posHolder = posHolder;
        this.widthHolder = widthHolder;
        this.label = textView;
        this.thumbHolder = thumbHolder;
        this.seekBar = seekBar;
        this.host = host;
        this.isPlay = isPlay;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags act here. Progress changes made in code, such as TempoStepListener's
        // setProgress, leave the label and the metronome to that caller, which updates them
        // itself.
        if (fromUser) {
            this.posHolder.element = progress;
            this.widthHolder.element = this.label.getWidth();
            this.label.setText(String.valueOf(progress));
            // Places the label's left edge so its centre sits over the thumb: the bar's window x,
            // plus the thumb centre, minus half the label width (integer division), minus 5. With
            // a bar x of 100, a thumb centre of 60 and a width of 40, that gives 100 + 40 - 5 =
            // 135.
            this.label.setX((float) this.thumbHolder.element + (this.seekBar.getThumb().getBounds().centerX() - (this.widthHolder.element / 2)) - 5);
            TempoListener tempoListener = (TempoListener) this.host.tempoListener;
            if (tempoListener != null) {
                ((GuitarActivity) tempoListener).setMetronome(progress, (String) this.host.leverName, this.isPlay.element);
            }
        }
    }

    /**
     * Touch start and stop need no handling, because all work happens on each progress change.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
