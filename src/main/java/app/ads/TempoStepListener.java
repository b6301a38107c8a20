/*
 * Steps the tempo seek bar by one on a minus or plus button; mode 0 is minus and any other mode is
 * plus. Each click logs TEMPO_MINUS or TEMPO_PLUS. Then, if the step keeps the value within 40 to
 * 240, it repositions the label, moves the progress by one, shows the new value and calls the
 * activity's setMetronome with the host's lever name and play flag. setProgress is called from
 * code, so TempoSeekBarListener ignores it, and this listener updates the label and the metronome
 * itself.
 */
package app.ads;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import dialogs.DialogBuilder;
import app.listeners.TempoListener;

import com.pririria.guitarinstrumenst.ui.activities.GuitarActivity;
import com.tech.libAds.utils.Tracking;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.IntRef;

public final class TempoStepListener implements View.OnClickListener {
    /**
     * 0 selects the minus step; any other value selects the plus step.
     */
    public final int mode;
    public final BooleanRef isPlay;
    public final SeekBar seekBar;
    public final TextView label;
    public final IntRef positionHolder;
    public final DialogBuilder host;

    public TempoStepListener(SeekBar seekBar, TextView textView, IntRef positionHolder, DialogBuilder host, BooleanRef isPlay, int mode) {
        this.mode = mode;
        this.seekBar = seekBar;
        this.label = textView;
        this.positionHolder = positionHolder;
        this.host = host;
        this.isPlay = isPlay;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                IntRef positionHolder = this.positionHolder;
                DialogBuilder host = this.host;
                BooleanRef isPlay = this.isPlay;
                SeekBar seekBar = this.seekBar;
                TextView textView = this.label;
                // Logged on every press, even when the bar is already at its limit and nothing
                // changes.
                Tracking.logEvent("button_click", AnalyticsEvent.TEMPO_MINUS);
                // The lower limit is 40. For example, 41 steps down to 40, and a further press at
                // 40 changes nothing.
                if (seekBar.getProgress() > 40) {
                    // The label is placed with the thumb bounds read before the one-step change,
                    // using the same centring formula as the drag listener.
                    textView.setX((float) positionHolder.element + (seekBar.getThumb().getBounds().centerX() - (textView.getWidth() / 2)) - 5);
                    seekBar.setProgress(seekBar.getProgress() - 1);
                    // The text is read back from the bar after the change, so it shows the value
                    // the SeekBar actually accepted.
                    textView.setText(String.valueOf(seekBar.getProgress()));
                    TempoListener tempoListener = (TempoListener) host.tempoListener;
                    if (tempoListener != null) {
                        ((GuitarActivity) tempoListener).setMetronome(seekBar.getProgress(), (String) host.leverName, isPlay.element);
                    }
                }
                return;
            }
            default: {
                IntRef positionHolder = this.positionHolder;
                DialogBuilder host = this.host;
                BooleanRef isPlay = this.isPlay;
                SeekBar seekBar = this.seekBar;
                TextView textView = this.label;
                Tracking.logEvent("button_click", AnalyticsEvent.TEMPO_PLUS);
                // The upper limit is 240. For example, 239 steps up to 240, and a further press at
                // 240 changes nothing.
                if (seekBar.getProgress() < 240) {
                    textView.setX((float) positionHolder.element + (seekBar.getThumb().getBounds().centerX() - (textView.getWidth() / 2)) - 5);
                    seekBar.setProgress(seekBar.getProgress() + 1);
                    textView.setText(String.valueOf(seekBar.getProgress()));
                    TempoListener tempoListener = (TempoListener) host.tempoListener;
                    if (tempoListener != null) {
                        ((GuitarActivity) tempoListener).setMetronome(seekBar.getProgress(), (String) host.leverName, isPlay.element);
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
