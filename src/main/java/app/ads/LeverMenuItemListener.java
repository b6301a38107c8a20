/*
 * Applies a lever speed chosen from a popup menu, with one instance per menu entry and kind
 * selecting which lever name it applies. When invoked with the clicked View, it saves the name
 * through ThemePreferences, stores it in the host DialogBuilder's leverName, shows the matching
 * string resource in the label, calls the activity's setMetronome with the captured progress and
 * flag, and closes the popup. Because leverName lives on the shared host, later tempo changes made
 * through TempoSeekBarListener and TempoStepListener pass the lever chosen last here.
 */
package app.ads;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import dialogs.DialogBuilder;
import app.listeners.TempoListener;
import com.pririria.guitarinstrumenst.R;

import com.pririria.guitarinstrumenst.ui.activities.GuitarActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LeverMenuItemListener extends Lambda implements Function1 {
    /**
     * 0 to 3 select LEVER_1_X, LEVER_1_5_X, LEVER_2_X and LEVER_2_5_X; any other value selects
     * LEVER_3_X.
     */
    public final int kind;
    public final Context context;
    public final TextView label;
    public final DialogBuilder host;
    /**
     * Must be a GuitarActivity when invoked, since every branch casts it to call setMetronome.
     */
    public final TempoListener activity;
    public final boolean flag;
    /**
     * Tempo captured when the menu was built and never refreshed, so setMetronome receives this
     * value even if the seek bar has moved since.
     */
    public final int progress;
    public final PopupWindow popup;

    /**
     * Fixes kind at 0, so this instance always applies LEVER_1_X. Its parameter order (TextView
     * before host) differs from the general constructor below.
     */
    public LeverMenuItemListener(Context context, TextView textView, DialogBuilder host, TempoListener tempoListener, boolean flag, int progress, PopupWindow popupWindow) {
        super(1);
        this.kind = 0;
        this.context = context;
        this.label = textView;
        this.host = host;
        this.activity = tempoListener;
        this.flag = flag;
        this.progress = progress;
        this.popup = popupWindow;
    }

    public final void invoke(View view) {
        switch (this.kind) {
            case 0:
                // The saved preference, host.leverName and the setMetronome argument must carry
                // the same name. This case passes the literal, while the other cases read
                // host.leverName back after writing it, which gives the same value.
                ThemePreferences.Companion.getInstance(this.context).saveLever("LEVER_1_X");
                this.label.setText(this.context.getString(R.string.lever_speed_1_x));
                this.host.leverName = "LEVER_1_X";
                ((GuitarActivity) this.activity).setMetronome(this.progress, "LEVER_1_X", this.flag);
                // The popup is dismissed last, after the metronome call, and only if none of the
                // earlier steps threw.
                this.popup.dismiss();
                return;

            case 1:
                ThemePreferences.Companion.getInstance(this.context).saveLever("LEVER_1_5_X");
                this.host.leverName = "LEVER_1_5_X";
                this.label.setText(this.context.getString(R.string.lever_speed_1_5x));
                ((GuitarActivity) this.activity).setMetronome(this.progress, (String) this.host.leverName, this.flag);
                this.popup.dismiss();
                return;

            case 2:
                ThemePreferences.Companion.getInstance(this.context).saveLever("LEVER_2_X");
                this.host.leverName = "LEVER_2_X";
                this.label.setText(this.context.getString(R.string.lever_speed_2_X));
                ((GuitarActivity) this.activity).setMetronome(this.progress, (String) this.host.leverName, this.flag);
                this.popup.dismiss();
                return;

            case 3:
                ThemePreferences.Companion.getInstance(this.context).saveLever("LEVER_2_5_X");
                this.host.leverName = "LEVER_2_5_X";
                this.label.setText(this.context.getString(R.string.lever_speed_2_5x));
                ((GuitarActivity) this.activity).setMetronome(this.progress, (String) this.host.leverName, this.flag);
                this.popup.dismiss();
                return;

            // Reached for kind 4 and for any kind not matched above, so an out-of-range kind
            // applies LEVER_3_X.
            default:
                ThemePreferences.Companion.getInstance(this.context).saveLever("LEVER_3_X");
                this.host.leverName = "LEVER_3_X";
                this.label.setText(this.context.getString(R.string.lever_speed_3_X));
                ((GuitarActivity) this.activity).setMetronome(this.progress, (String) this.host.leverName, this.flag);
                this.popup.dismiss();
        }
    }

    /**
     * Kotlin-facing entry point: it casts its argument to View, throwing ClassCastException for
     * anything else, and returns Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    /**
     * General constructor; kind chooses the lever exactly as the switch in invoke does.
     */
    public LeverMenuItemListener(Context context, DialogBuilder host, TextView textView, TempoListener tempoListener, boolean flag, int progress, PopupWindow popupWindow, int kind) {
        super(1);
        this.kind = kind;
        this.context = context;
        this.host = host;
        this.label = textView;
        this.activity = tempoListener;
        this.flag = flag;
        this.progress = progress;
        this.popup = popupWindow;
    }
}
