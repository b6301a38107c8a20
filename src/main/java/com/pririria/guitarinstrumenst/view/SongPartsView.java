/*
 * Draws a row of equal segments from left to right, each segmentWidth wide and segmentHeight tall,
 * with segmentSpacing between them. Segments with an index below selectedSegment use the selected
 * color, or a gradient when both gradient colors are set, and the rest use the unselected color.
 * Only the outer ends of the row are rounded. onMeasure asks for exactly the row's size; geometry
 * setters invalidate and request layout, while color and selection setters only invalidate.
 */
package com.pririria.guitarinstrumenst.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.pririria.guitarinstrumenst.R;

public final class SongPartsView extends View {
    public float cornerRadius;
    public float segmentHeight;
    public final Paint segmentPaint;
    public final Path segmentPath;
    public int segmentCount;
    public int selectedSegment;
    /**
     * Nullable gradient ends; a gradient is drawn only when both are non-null, and selectedColor
     * is used otherwise.
     */
    public Integer selectedStartColor;
    public Integer selectedEndColor;
    /**
     * Defaults in ARGB int form, replaced by XML attributes when they are given.
     */
    public int selectedColor = -256;
    public int unselectedColor = -7829368;
    /**
     * Pixel defaults, used when no attributes override them.
     */
    public float segmentSpacing = 1.0f;
    public float segmentWidth = 100.0f;

    public SongPartsView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // The default height is 20 px, with the radius at half of it, which makes the rounded ends
        // full semicircles.
        float defaultHeight = 20;
        this.segmentHeight = defaultHeight;
        this.cornerRadius = defaultHeight / 2;
        this.segmentPaint = new Paint(1);
        this.segmentPath = new Path();
        // Without attributes, for example for a view built in code, all defaults stay.
        if (attrs != null) {
            TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.SongPartsView, 0, 0);
            // Each read falls back to the current field, so an absent attribute keeps its default.
            setSegmentCount(attributes.getInt(1, this.segmentCount));
            setSelectedSegment(attributes.getInt(7, this.selectedSegment));
            setSelectedColor(attributes.getColor(5, this.selectedColor));
            setUnselectedColor(attributes.getColor(9, this.unselectedColor));
            setSegmentSpacing(attributes.getDimension(3, this.segmentSpacing));
            setSegmentWidth(attributes.getDimension(4, this.segmentWidth));
            setSegmentHeight(attributes.getDimension(2, this.segmentHeight));
            // hasValue decides presence, so the gradient colors stay null unless they are given in
            // XML; the getColor fallback is never kept.
            Integer currentStartColor = this.selectedStartColor;
            Integer startColor = attributes.getColor(8, currentStartColor != null ? currentStartColor.intValue() : 0);
            if (!attributes.hasValue(8)) {
                startColor = null;
            }
            setSelectedStartColor(startColor);
            Integer currentEndColor = this.selectedEndColor;
            int endColor = attributes.getColor(6, currentEndColor != null ? currentEndColor.intValue() : 0);
            setSelectedEndColor(attributes.hasValue(6) ? Integer.valueOf(endColor) : null);
            // Read last, but its default is still half the built-in height: XML that sets a 40 px
            // height and no radius leaves the radius at 10.
            setCornerRadius(attributes.getDimension(0, this.cornerRadius));
            attributes.recycle();
        }
    }

    public final float getCornerRadius() {
        return this.cornerRadius;
    }

    public final int getSegmentCount() {
        return this.segmentCount;
    }

    public final float getSegmentHeight() {
        return this.segmentHeight;
    }

    public final float getSegmentSpacing() {
        return this.segmentSpacing;
    }

    public final float getSegmentWidth() {
        return this.segmentWidth;
    }

    public final int getSelectedColor() {
        return this.selectedColor;
    }

    public final Integer getSelectedEndColor() {
        return this.selectedEndColor;
    }

    public final int getSelectedSegment() {
        return this.selectedSegment;
    }

    public final Integer getSelectedStartColor() {
        return this.selectedStartColor;
    }

    public final int getUnselectedColor() {
        return this.unselectedColor;
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = this.segmentCount;
        for (int index = 0; index < count; index++) {
            this.segmentPath.reset();
            // Resetting the paint drops the previous segment's gradient shader, so antialiasing
            // has to be set again after it.
            this.segmentPaint.reset();
            this.segmentPaint.setAntiAlias(true);
            // Segment i starts at i * (width + spacing); with width 100 and spacing 1, index 2
            // spans 202 to 302.
            float offset = (this.segmentWidth + this.segmentSpacing) * index;
            float left = offset + 0.0f;
            float right = this.segmentWidth + left;
            float bottom = 0.0f + this.segmentHeight;
            // Segments before the selected one are filled with the selected color or gradient.
            if (index < this.selectedSegment) {
                if (this.selectedStartColor == null || this.selectedEndColor == null) {
                    this.segmentPaint.setColor(this.selectedColor);
                } else {
                    Paint paint = this.segmentPaint;
                    Integer startColor = this.selectedStartColor;
                    int startColorValue = startColor.intValue();
                    Integer endColor = this.selectedEndColor;
                    // The gradient is laid out per segment, diagonally from its top-left to its
                    // bottom-right, so it restarts in each filled segment.
                    paint.setShader(new LinearGradient(left, 0.0f, right, bottom, startColorValue, endColor.intValue(), Shader.TileMode.CLAMP));
                }
            } else {
                this.segmentPaint.setColor(this.unselectedColor);
            }
            // Only the outer ends of the first and last segments are rounded.
            if (index == 0) {
                float radius = this.cornerRadius;
                // Radii pairs run top-left, top-right, bottom-right, bottom-left, so this rounds
                // the left corners. A lone segment takes this branch and keeps a square right end.
                this.segmentPath.addRoundRect(left, 0.0f, right, bottom, new float[]{radius, radius, 0.0f, 0.0f, 0.0f, 0.0f, radius, radius}, Path.Direction.CW);
                canvas.drawPath(this.segmentPath, this.segmentPaint);
            } else if (index == this.segmentCount - 1) {
                float radius = this.cornerRadius;
                this.segmentPath.addRoundRect(left, 0.0f, right, bottom, new float[]{0.0f, 0.0f, radius, radius, radius, radius, 0.0f, 0.0f}, Path.Direction.CW);
                canvas.drawPath(this.segmentPath, this.segmentPaint);
            } else {
                canvas.drawRect(left, 0.0f, right, bottom, this.segmentPaint);
            }
        }
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = this.segmentCount;
        float segmentsWidth = count * this.segmentWidth;
        // Width is count segments plus count - 1 gaps, truncated; 4 segments of 100 with spacing 1
        // ask for 403 px.
        int desiredWidth = (int) ((count - 1) * this.segmentSpacing + segmentsWidth);
        int desiredHeight = (int) this.segmentHeight;
        // resolveSize lets the parent's exact or at-most constraint override the desired size.
        setMeasuredDimension(View.resolveSize(desiredWidth, widthMeasureSpec), View.resolveSize(desiredHeight, heightMeasureSpec));
    }

    /**
     * Geometry setters change the measured size, so they request layout as well as a redraw.
     */
    public final void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidate();
        requestLayout();
    }

    public final void setSegmentCount(int segmentCount) {
        this.segmentCount = segmentCount;
        invalidate();
        requestLayout();
    }

    public final void setSegmentHeight(float segmentHeight) {
        this.segmentHeight = segmentHeight;
        invalidate();
        requestLayout();
    }

    public final void setSegmentSpacing(float segmentSpacing) {
        this.segmentSpacing = segmentSpacing;
        invalidate();
        requestLayout();
    }

    public final void setSegmentWidth(float segmentWidth) {
        this.segmentWidth = segmentWidth;
        invalidate();
        requestLayout();
    }

    public final void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
        invalidate();
    }

    public final void setSelectedEndColor(Integer selectedEndColor) {
        this.selectedEndColor = selectedEndColor;
        invalidate();
    }

    /**
     * No range check: values above segmentCount fill every segment, and 0 or below fills none.
     */
    public final void setSelectedSegment(int selectedSegment) {
        this.selectedSegment = selectedSegment;
        invalidate();
    }

    public final void setSelectedStartColor(Integer selectedStartColor) {
        this.selectedStartColor = selectedStartColor;
        invalidate();
    }

    public final void setUnselectedColor(int unselectedColor) {
        this.unselectedColor = unselectedColor;
        invalidate();
    }
}
