/*
 * Tints a seek bar with the g_tip colour.
 */
package compat;

import android.content.res.ColorStateList;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;

import com.pririria.guitarinstrumenst.R;

/** Colours a seek bar's progress and thumb (API 26+ callers). */
public final class SeekBarCompat {
    private SeekBarCompat() {
    }

    public static void tint(SeekBar seekBar) {
        // A single-colour ColorStateList gives every state the same colour, and one list instance
        // serves both the progress track and the thumb.
        ColorStateList color = ColorStateList.valueOf(ContextCompat.getColor(seekBar.getContext(), R.color.g_tip));
        seekBar.setProgressTintList(color);
        seekBar.setThumbTintList(color);
    }
}
