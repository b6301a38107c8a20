/*
 * Builds and shows the lever-speed popup each time the lever button is clicked. It inflates the
 * popup layout and reads the dialog's seek bar into the shared tempo ref. It then gives each of
 * the popup's first five children a LeverMenuItemListener carrying the label, host, tempo
 * listener, play state and popup. Tempo and play state are passed as plain int and boolean values,
 * so seek bar moves made while the popup is open do not reach its items.
 */
package helpers;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pririria.guitarinstrumenst.R;

import app.ads.LeverMenuItemListener;
import app.listeners.TempoListener;
import dialogs.DialogBuilder;
import extensions.ViewClicksKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * The tempo dialog's lever button: a popup under it lists the five lever speeds; a pick goes to
 * LeverMenuItemListener with the tempo (the seek bar's, which the +/- buttons move) and the
 * metronome switch as they are now.
 */
public final class LeverDialogListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final DialogBuilder host;
    public final Object dialog;
    public final View anchor;
    public final TextView label;
    public final Ref.BooleanRef isPlay;
    public final Ref.IntRef tempo;

    public LeverDialogListener(DialogBuilder host, Object dialog, View anchor, TextView label, Ref.BooleanRef isPlay, Ref.IntRef tempo) {
        super(1);
        this.host = host;
        this.dialog = dialog;
        this.anchor = anchor;
        this.label = label;
        this.isPlay = isPlay;
        this.tempo = tempo;
    }

    @Override
    public Unit invoke(View view) {
        Context context = host.context;
        ViewGroup menu = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.layout_lever_popup, null, false);
        // -2 is WRAP_CONTENT for width and height; true makes the popup focusable.
        PopupWindow popup = new PopupWindow(menu, -2, -2, true);
        // An empty ColorDrawable gives the popup a transparent background.
        popup.setBackgroundDrawable(new ColorDrawable());
        // Refreshes the shared tempo from the seek bar before the item listeners copy it.
        tempo.element = ((SeekBar) ((Dialog) dialog).findViewById(R.id.dialog_seek)).getProgress();
        TempoListener listener = (TempoListener) host.tempoListener;
        // Child 0 uses the constructor without a kind; children 1 to 4 pass their own index as the
        // kind.
        ViewClicksKt.setOnClick(menu.getChildAt(0), new LeverMenuItemListener(context, label, host, listener, isPlay.element, tempo.element, popup));
        // The loop covers children 1 to 4, so the popup layout needs at least five children.
        for (int kind = 1; kind < 5; kind++) {
            ViewClicksKt.setOnClick(menu.getChildAt(kind), new LeverMenuItemListener(context, host, label, listener, isPlay.element, tempo.element, popup, kind));
        }
        popup.showAsDropDown(anchor);
        return Unit.INSTANCE;
    }
}
