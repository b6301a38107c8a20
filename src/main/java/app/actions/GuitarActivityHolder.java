/*
 * Keeps one guitar screen in a final public field, set only by the constructor.
 */
package app.actions;

import com.pririria.guitarinstrumenst.ui.activities.GuitarActivity;

public final class GuitarActivityHolder {
    public final GuitarActivity activity;

    public GuitarActivityHolder(GuitarActivity guitarActivity) {
        this.activity = guitarActivity;
    }
}
