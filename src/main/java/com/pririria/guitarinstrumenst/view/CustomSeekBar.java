/*
 * Seek bar that paints its current progress number over itself, centered vertically and following
 * the thumb horizontally. The constructor reads text color, size, font and a horizontal offset
 * from styled attributes. onDraw draws the standard bar first so the number lands on top.
 */
package com.pririria.guitarinstrumenst.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.res.ResourcesCompat;

import com.pririria.guitarinstrumenst.R;

public final class CustomSeekBar extends AppCompatSeekBar {
    public final int horizontalOffset;
    public final Paint textPaint;

    public CustomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Paint paint = new Paint(1);
        paint.setColor(-16777216);
        paint.setTextSize(6.0f);
        paint.setTextAlign(Paint.Align.CENTER);
        this.textPaint = paint;
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomSeekBar, 0, 0);
        try {
            // Attributes are read by position in the styleable array (1 color, 3 size, 0 font
            // name, 2 offset), with the paint's earlier values as defaults.
            paint.setColor(attributes.getColor(1, -16777216));
            paint.setTextSize(attributes.getDimension(3, 6.0f));
            String string = attributes.getString(0);
            if (string != null && string.length() != 0) {
                Resources resources = context.getResources();
                String packageName = context.getPackageName();
                // A font resource of that name wins over a system font family.
                int identifier = resources.getIdentifier(string, "font", packageName);
                if (identifier != 0) {
                    // A restricted context gets a null typeface, which leaves the paint on its
                    // default font.
                    paint.setTypeface(context.isRestricted() ? null : ResourcesCompat.getFont(context, identifier));
                } else {
                    paint.setTypeface(Typeface.create(string, 0));
                }
            }
            this.horizontalOffset = attributes.getDimensionPixelSize(2, 0);
        } finally {
            attributes.recycle();
        }
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float textX = getThumb().getBounds().exactCenterX() + this.horizontalOffset;
        float centerY = getHeight() / 2;
        Paint paint = this.textPaint;
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // The baseline is placed so the text's ascent-to-descent box is centered vertically. With
        // ascent -20 and descent 5 it sits at centerY + 12.5 - 5 = centerY + 7.5.
        canvas.drawText(String.valueOf(getProgress()), textX, (((fontMetrics.descent - fontMetrics.ascent) / 2) + centerY) - fontMetrics.descent, paint);
    }
}
