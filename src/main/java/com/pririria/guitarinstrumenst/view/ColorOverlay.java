/*
 * Darkens the window with a semi-transparent fill except over one target view, and lets touches
 * through only inside that view. setTargetView stores the view and asks for a redraw. onDraw and
 * onTouchEvent each recompute the target's rectangle from its current window location and size, so
 * the hole follows the view whenever the overlay redraws. With no target, the whole overlay is
 * dimmed and every touch is consumed.
 */
package com.pririria.guitarinstrumenst.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public final class ColorOverlay extends FrameLayout {
    public final Paint overlayPaint;
    public View targetView;

    public ColorOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#B2000000"));
        this.overlayPaint = paint;
        // A background, even a transparent one, keeps the FrameLayout from skipping its own
        // onDraw.
        setBackgroundColor(0);
    }

    public final View getTargetView() {
        return this.targetView;
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        RectF rectF;
        super.onDraw(canvas);
        canvas.drawColor(0);
        View view = this.targetView;
        if (view != null) {
            int[] location = new int[2];
            // Window coordinates are used directly as overlay coordinates, so the cut-out lines up
            // only when the overlay's top-left corner sits at the window origin.
            view.getLocationInWindow(location);
            rectF = new RectF(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        } else {
            rectF = null;
        }
        // Darken everything around the target view, or the whole overlay when there is none.
        if (rectF != null) {
            // The dimming is drawn as four bands: full width above and below the target, then left
            // and right strips between its top and bottom. For a 1080x1920 overlay and a 300x150
            // target at (100, 200), the strips span x 0-100 and 400-1080 over y 200-350.
            canvas.drawRect(0.0f, 0.0f, getWidth(), rectF.top, this.overlayPaint);
            canvas.drawRect(0.0f, rectF.bottom, getWidth(), getHeight(), this.overlayPaint);
            canvas.drawRect(0.0f, rectF.top, rectF.left, rectF.bottom, this.overlayPaint);
            canvas.drawRect(rectF.right, rectF.top, getWidth(), rectF.bottom, this.overlayPaint);
        }
        if (rectF == null) {
            canvas.drawRect(0.0f, 0.0f, getWidth(), getHeight(), this.overlayPaint);
        }
    }

    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        View view = this.targetView;
        if (view != null) {
            int[] location = new int[2];
            view.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int width = view.getWidth() + left;
            int height = view.getHeight() + top;
            // Touches inside the target view pass through; all others are consumed.
            if (motionEvent != null && motionEvent.getX() >= left && motionEvent.getX() <= width && motionEvent.getY() >= top && motionEvent.getY() <= height) {
                return false;
            }
        }
        return true;
    }

    public final void setTargetView(View view) {
        this.targetView = view;
        invalidate();
    }
}
