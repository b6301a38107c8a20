/*
 * Draws one drawable resource into whatever rectangle each call passes, loading it from the
 * context on the first draw and reusing it after that.
 */
package fretboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** One drawable resource of the fretboard, stretched over the rectangle it is drawn in. */
public final class ResourceImage {
    public final int resId;
    private Drawable drawable;

    public ResourceImage(int resId) {
        this.resId = resId;
    }

    public void draw(Context context, Canvas canvas, RectF rect) {
        // The drawable is cached once found; if the lookup gives null, the next draw tries again.
        if (drawable == null) {
            drawable = ContextCompat.getDrawable(context, resId);
        }
        if (drawable != null) {
            // RectF edges are cut down to int, so a left edge of 10.7 becomes 10.
            drawable.setBounds((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
            drawable.draw(canvas);
        }
    }
}
