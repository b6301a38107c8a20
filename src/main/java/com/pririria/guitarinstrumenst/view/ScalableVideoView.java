/*
 * Video view whose measured size is whatever its parent offers, ignoring the video's own
 * dimensions; setDisplayMode only stores a DisplayMode, which starts as ORIGINAL.
 */
package com.pririria.guitarinstrumenst.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

import video.DisplayMode;

public class ScalableVideoView extends VideoView {

    public DisplayMode scaleMode = DisplayMode.ORIGINAL;

    public ScalableVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // getDefaultSize with 0 gives the spec size under AT_MOST and EXACTLY, and 0 under
        // UNSPECIFIED.
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);

        setMeasuredDimension(width, height);
    }

    public void setDisplayMode(DisplayMode mode){
        scaleMode = mode;
    }

}
