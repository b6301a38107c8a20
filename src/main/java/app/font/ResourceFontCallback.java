/*
 * Receives the result of an asynchronous font load for a TextAppearance. On success it stores the
 * loaded font with the appearance's textStyle applied. On success or failure it marks the font
 * resolved and then forwards to the wrapped callback with fontWasReady false.
 */
package app.font;

import android.graphics.Typeface;

public final class ResourceFontCallback extends b0.FontResultCallback {
    public final TextAppearance appearance;
    public final g2.FontCallback callback;

    public ResourceFontCallback(TextAppearance appearance, g2.FontCallback callback) {
        this.appearance = appearance;
        this.callback = callback;
    }

    @Override // b0.FontResultCallback
    public final void onFailed(int reason) {
        appearance.fontResolved = true;
        callback.onFailed(reason);
    }

    @Override // b0.FontResultCallback
    public final void onLoaded(Typeface typeface) {
        appearance.typeface = Typeface.create(typeface, appearance.textStyle);
        appearance.fontResolved = true;
        callback.onApplied(appearance.typeface, false);
    }
}
