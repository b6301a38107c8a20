/*
 * Wraps another font callback for a single TextPaint. A delivered typeface is first styled onto
 * the paint through the appearance and then passed on. Failures go straight to the wrapped
 * callback, so the paint keeps whatever typeface it already had.
 */
package app.font;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class PaintFontCallback extends g2.FontCallback {
    public final TextAppearance appearance;
    public final Context context;
    public final TextPaint paint;
    public final g2.FontCallback callback;

    public PaintFontCallback(TextAppearance appearance, Context context, TextPaint paint, g2.FontCallback callback) {
        this.appearance = appearance;
        this.context = context;
        this.paint = paint;
        this.callback = callback;
    }

    @Override
    public final void onFailed(int reason) {
        callback.onFailed(reason);
    }

    @Override
    public final void onApplied(Typeface typeface, boolean fontWasReady) {
        // The paint is updated before the wrapped callback runs, so that callback already sees the
        // new typeface on the paint.
        appearance.applyFontStyle(context, paint, typeface);
        callback.onApplied(typeface, fontWasReady);
    }
}
