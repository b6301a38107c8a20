package helpers;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.pririria.guitarinstrumenst.R;
import com.tech.libAds.utils.Tracking;

import app.ads.AnalyticsEvent;
import app.listeners.TempoListener;
import dialogs.DialogBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * The tempo dialog's start button (kind 1): switches the metronome on or off at the tempo its
 * seek bar shows (the +/- buttons move only the seek bar) and shows stop while it runs, play
 * while it is off.
 */
public final class MetronomeSwitchListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final Ref.BooleanRef isPlay;
    public final ImageView button;
    public final DialogBuilder host;
    public final Ref.IntRef tempo;
    public final int kind;

    public MetronomeSwitchListener(Ref.BooleanRef isPlay, ImageView button, DialogBuilder host, Ref.IntRef tempo, int kind) {
        super(1);
        this.isPlay = isPlay;
        this.button = button;
        this.host = host;
        this.tempo = tempo;
        this.kind = kind;
    }

    @Override
    public Unit invoke(View view) {
        Tracking.logEvent("button_click", AnalyticsEvent.METRONOME);
        isPlay.element = !isPlay.element;
        button.setImageResource(isPlay.element ? R.drawable.ic_stop : R.drawable.ic_play);
        tempo.element = ((SeekBar) ((Dialog) host.dialog).findViewById(R.id.dialog_seek)).getProgress();
        TempoListener listener = (TempoListener) host.tempoListener;
        if (listener != null) {
            listener.setMetronome(tempo.element, (String) host.leverName, isPlay.element);
        }
        return Unit.INSTANCE;
    }
}
