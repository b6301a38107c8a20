/*
 * Font callback that refreshes the fontHolder target on success or on failure, unless it has been
 * cancelled. The refresh happens only when that target matches the typeface. onFailed checks the
 * typeface given at construction, while onApplied checks the typeface it is handed.
 */
package app.font;

import android.graphics.Typeface;

import ad.media.OmAdEvents;

public final class CancellableFontCallback extends g2.FontCallback {
    public final OmAdEvents fontHolder;
    public final Typeface typeface;
    /**
     * Once true, both callbacks return without touching the target.
     */
    public boolean cancelled;

    public CancellableFontCallback(OmAdEvents fontHolder, Typeface typeface) {
        this.typeface = typeface;
        this.fontHolder = fontHolder;
    }

    @Override
    public final void onFailed(int reason) {
        if (!cancelled) {
            Z5.TypefaceTarget target = (Z5.TypefaceTarget) fontHolder.target;
            if (target.matches(typeface)) {
                target.update(false);
            }
        }
    }

    @Override
    public final void onApplied(Typeface typeface, boolean fontWasReady) {
        if (!cancelled) {
            Z5.TypefaceTarget target = (Z5.TypefaceTarget) fontHolder.target;
            if (target.matches(typeface)) {
                target.update(false);
            }
        }
    }
}
