/*
 * Click listener whose mode picks one of three handlers for the two stored objects: forwarding the
 * click to N7.a, passing a guitar style to its view holder's click callback, or abandoning a
 * failed recording. Each branch casts first and second to its own types, so the mode and the
 * objects must be paired correctly at construction.
 */
package app.dispatch2;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.view.View;

import app.ads.AnalyticsEvent;
import app.ui.browse.GuitarStyleViewHolder;

import com.inmobi.media.N7;
import com.inmobi.media.m7_2;
import com.pririria.guitarinstrumenst.model.GuitarStyle;
import com.tech.libAds.utils.Tracking;

import kotlin.jvm.functions.Function1;

import java.io.File;

public final class ClickDispatcher implements View.OnClickListener {
    public final int mode;
    public final Object first;
    public final Object second;

    public ClickDispatcher(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                N7.a((N7) first, (m7_2) second, view);
                return;
            }
            case 1: {
                GuitarStyleViewHolder holder = (GuitarStyleViewHolder) first;
                GuitarStyle style = (GuitarStyle) second;
                int viewType = holder.adapter.viewType;
                // These checks throw if the holder or the style is null, before the callback is
                // reached.
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(style, "$guitarStyle");
                // The callback is optional: when onStyleClick is null, the click does nothing
                // further.
                Function1 callback = (Function1) holder.onStyleClick;
                if (callback != null) {
                    callback.invoke(style);
                }
                return;
            }

            default: {
                File file = (File) first;
                Dialog dialog = (Dialog) second;
                Intrinsics.checkNotNullParameter(file, "$file");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The failure event is logged before the file is touched, so it is recorded
                // whatever happens during deletion.
                Tracking.logEvent("record", AnalyticsEvent.REC_SAVE_FAIL);
                // Any exception from delete is swallowed and its boolean result is ignored, so
                // dismiss runs whether or not the file was removed.
                try {
                    file.delete();
                } catch (Exception e) {
                }
                dialog.dismiss();
                return;
            }
        }
    }
}
