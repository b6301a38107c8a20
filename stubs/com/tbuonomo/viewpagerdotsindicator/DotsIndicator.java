// Stand-in for com.tbuonomo:dotsindicator's DotsIndicator (its POM cannot be resolved here): a View
// that draws one dot per page of the ViewPager it is attached to, the current page's dot in colour
// p.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import p8.d_2;
import q8.a_2;

/**
 * It ignores XML attributes and taps and attaches only a ViewPager, while the real view reads
 * colour and size attributes, accepts a ViewPager2 and can change page when a dot is tapped.
 */
public class DotsIndicator extends d_2 {
    public static final int p = 0xFF6200EE;
    private static final int UNSELECTED = 0xFFBDBDBD;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;

    public DotsIndicator(Context context) {
        this(context, null);
    }

    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 4 * getResources().getDisplayMetrics().density;
    }

    public void attachTo(ViewPager pager) {
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        setPager(new a_2(1, pager));
    }

    private int count() {
        return getPager() == null ? 0 : ((a_2) getPager()).a();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (radius * Math.max(0, 3 * count() - 1)) + getPaddingLeft() + getPaddingRight();
        int height = (int) (radius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        if (count == 0) return;
        int current = ((a_2) getPager()).currentItem();
        float left = (getWidth() - radius * (3 * count - 1)) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? p : UNSELECTED);
            canvas.drawCircle(left + radius + i * 3 * radius, getHeight() / 2f, radius, paint);
        }
    }
}
