/*
 * Holds the drum screen's views once they are found: the ad frame, the background, hit and auto
 * images, and the thirteen pads.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririria.guitarinstrumenst.view.FlippableImageView;

/**
 * View binding of activity_drum. The pads come in id-name order (drum1, drum10 to drum13, drum2 to
 * drum9). Only the views read elsewhere are kept.
 */
public final class ActivityDrumBinding {
    public final FrameLayout adView;
    public final ImageView ivBackground;
    public final ImageView ivHit;
    public final ImageView ivAuto;
    public final FlippableImageView drum1;
    public final FlippableImageView drum10;
    public final FlippableImageView drum11;
    public final FlippableImageView drum12;
    public final FlippableImageView drum13;
    public final FlippableImageView drum2;
    public final FlippableImageView drum3;
    public final FlippableImageView drum4;
    public final FlippableImageView drum5;
    public final FlippableImageView drum6;
    public final FlippableImageView drum7;
    public final FlippableImageView drum8;
    public final FlippableImageView drum9;

    /**
     * The constructor takes every view of the layout by position, including the root, layoutAd and
     * view1 to view7, but keeps only the fields above, so the rest are dropped after the call. All
     * thirteen pads share one type, so a caller passing them out of this sequence still compiles
     * and silently wires each field to the wrong pad. The sequence follows the fields, not numeric
     * order.
     */
    public ActivityDrumBinding(ConstraintLayout root, FrameLayout adView, ImageView ivBackground,
            ImageView ivHit, ImageView ivAuto, FlippableImageView drum1, FlippableImageView drum10,
            FlippableImageView drum11, FlippableImageView drum12, FlippableImageView drum13,
            FlippableImageView drum2, FlippableImageView drum3, FlippableImageView drum4,
            FlippableImageView drum5, FlippableImageView drum6, FlippableImageView drum7,
            FlippableImageView drum8, FlippableImageView drum9, FrameLayout layoutAd, View view1,
            View view2, View view3, View view4, View view5, View view6, View view7) {
        this.adView = adView;
        this.ivBackground = ivBackground;
        this.ivHit = ivHit;
        this.ivAuto = ivAuto;
        this.drum1 = drum1;
        this.drum10 = drum10;
        this.drum11 = drum11;
        this.drum12 = drum12;
        this.drum13 = drum13;
        this.drum2 = drum2;
        this.drum3 = drum3;
        this.drum4 = drum4;
        this.drum5 = drum5;
        this.drum6 = drum6;
        this.drum7 = drum7;
        this.drum8 = drum8;
        this.drum9 = drum9;
    }
}
