/*
 * Builds the guitar screen's extra views from measured geometry. It lays string images over the
 * rectangles GuitarView reports, and places tutorial tips with arrow icons under controls whose
 * bounds it reads with getGlobalVisibleRect. Each view is positioned inside a FrameLayout only by
 * topMargin and leftMargin, so all placement arithmetic lives in those margins and in each tip's
 * min and max widths. run reads the activity's binding and fields and writes back viewGroupStrings
 * and isGuideShown. Because every position comes from laid-out views, the results are only
 * meaningful once layout has happened.
 */
package app.actions;

import android.graphics.Rect;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pririria.guitarinstrumenst.R;
import com.pririria.guitarinstrumenst.databinding.GuitarBinding;
import com.pririria.guitarinstrumenst.ui.activities.GuitarActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable whose taskId picks one of three jobs: 0 lays an image over each guitar string, 1 shows
 * two tips with arrows on overlayLayer, and any other value replaces the overlay's content with
 * three tips and sets isGuideShown.
 */
public final class TutorialOverlayTask implements Runnable {

    /**
     * Fixed at construction, so one instance always performs the same job.
     */
    public final int taskId;

    /**
     * Supplies the binding, resources and string image fields. It also receives the writes to
     * viewGroupStrings and isGuideShown.
     */
    public final GuitarActivity activity;

    public TutorialOverlayTask(GuitarActivity activity, int taskId) {
        this.taskId = taskId;
        this.activity = activity;
    }

    // Places one string image over its position and adds it to the strings container.
    private static void addStringImage(GuitarActivity guitarActivity, ImageView imageView, String propertyName,
                                       FrameLayout.LayoutParams layoutParams, int index) {
        // propertyName only feeds the exception message when the image field is unset.
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(propertyName);
            imageView = null;
        }
        imageView.setLayoutParams(layoutParams);
        // index is both the string number and the position in stringResIds, so that list
        // needs an entry for every string drawn (up to six), or get throws
        // IndexOutOfBoundsException.
        Object resId = guitarActivity.stringResIds.get(index);
        Intrinsics.checkNotNullExpressionValue(resId, "get(...)");
        imageView.setImageResource(((Number) resId).intValue());
        // FIT_XY stretches the drawable to the full width and height of the layout params,
        // whatever its own aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        ViewGroup viewGroup = guitarActivity.viewGroupStrings;
        if (viewGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewGroupStrings");
            viewGroup = null;
        }
        // Android's addView throws IllegalStateException if the child already has a parent. That
        // is why case 0 empties this container before adding images again.
        viewGroup.addView(imageView);
    }

    @Override
    public final void run() {
        int i = this.taskId;
        GuitarActivity guitarActivity = this.activity;
        switch (i) {
            case 0: {
                // Throws NullPointerException when activity is null; every branch opens with this
                // same check.
                Intrinsics.checkNotNullParameter(guitarActivity, "this$0");
                GuitarBinding guitarBinding = guitarActivity.binding;
                // binding is a lateinit property. throwUninitializedPropertyAccessException always
                // throws, so the null assignment after it is never reached; the same guard repeats
                // before each later use of binding.
                if (guitarBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    guitarBinding = null;
                }
                FrameLayout frameLayout = guitarBinding.viewStrings;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "viewStrings");
                // Stored on the activity so addStringImage can reach the container from there.
                guitarActivity.viewGroupStrings = frameLayout;
                // Clearing first detaches images left by an earlier run, so re-adding them doesn't
                // throw and nothing is stacked twice.
                frameLayout.removeAllViews();
                GuitarBinding guitarBinding2 = guitarActivity.binding;
                if (guitarBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    guitarBinding2 = null;
                }
                List<RectF> positionStrings = guitarBinding2.guitarView.getPositionStrings();
                Intrinsics.checkNotNullExpressionValue(positionStrings, "getPositionStrings(...)");
                // With no string rectangles, the container is simply left empty.
                if (!positionStrings.isEmpty()) {
                    GuitarBinding guitarBinding3 = guitarActivity.binding;
                    if (guitarBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        guitarBinding3 = null;
                    }
                    List<RectF> positionStrings2 = guitarBinding3.guitarView.getPositionStrings();
                    Intrinsics.checkNotNullExpressionValue(positionStrings2, "getPositionStrings(...)");
                    int index = 0;
                    for (RectF rectF : positionStrings2) {
                        // Height comes from each rectangle, but every string gets the same width
                        // from resetPos(). Both are truncated to int: top 120.7 and bottom 140.2
                        // give height 19 and topMargin 120.
                        float height = rectF.bottom - rectF.top;
                        GuitarBinding guitarBinding4 = guitarActivity.binding;
                        if (guitarBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            guitarBinding4 = null;
                        }
                        int width = (int) guitarBinding4.guitarView.resetPos();
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, (int) height);
                        layoutParams.topMargin = (int) rectF.top;
                        layoutParams.leftMargin = (int) rectF.left;
                        // Only indices 0 to 5 have an image field. A seventh or later rectangle is
                        // measured but gets no image, though index still advances.
                        switch (index) {
                            case 0:
                                addStringImage(guitarActivity, guitarActivity.imgString0, "imgString0", layoutParams, index);
                                break;
                            case 1:
                                addStringImage(guitarActivity, guitarActivity.imgString1, "imgString1", layoutParams, index);
                                break;
                            case 2:
                                addStringImage(guitarActivity, guitarActivity.imgString2, "imgString2", layoutParams, index);
                                break;
                            case 3:
                                addStringImage(guitarActivity, guitarActivity.imgString3, "imgString3", layoutParams, index);
                                break;
                            case 4:
                                addStringImage(guitarActivity, guitarActivity.imgString4, "imgString4", layoutParams, index);
                                break;
                            case 5:
                                addStringImage(guitarActivity, guitarActivity.imgString5, "imgString5", layoutParams, index);
                                break;
                            default:
                                break;
                        }
                        index++;
                    }
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(guitarActivity, "this$0");
                GuitarBinding guitarBinding = guitarActivity.binding;
                if (guitarBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    guitarBinding = null;
                }
                // Made visible first. Nothing is removed beforehand, so each run of this branch
                // adds four more views to whatever the overlay already holds.
                guitarBinding.overlayLayer.setVisibility(View.VISIBLE);
                Rect endRect = new Rect();
                Rect startRect = new Rect();
                Rect middleRect = new Rect();
                GuitarBinding guitarBinding2 = guitarActivity.binding;
                if (guitarBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    guitarBinding2 = null;
                }
                // These global visible rects are used directly as margins inside overlayLayer,
                // with no conversion to the overlay's own coordinates.
                guitarBinding2.middleControl.getGlobalVisibleRect(middleRect);
                GuitarBinding guitarBinding3 = guitarActivity.binding;
                if (guitarBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    guitarBinding3 = null;
                }
                guitarBinding3.endControl.getGlobalVisibleRect(endRect);
                GuitarBinding guitarBinding4 = guitarActivity.binding;
                if (guitarBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    guitarBinding4 = null;
                }
                guitarBinding4.startControl.getGlobalVisibleRect(startRect);
                TextView textView = new TextView(guitarActivity);
                textView.setText(guitarActivity.getText(R.string.g_tip_tempo));
                textView.setTextColor(guitarActivity.getColor(R.color.bar_text));
                textView.setBackgroundResource(R.drawable.shape_recevier);
                textView.setPadding(10, 10, 10, 10);
                // Take startControl's left at 100, middleControl's left at 350, and endControl
                // spanning 600 to 700 with bottom 200. That gives a max width of 630, a min width
                // of 250 and a top margin of 230.
                textView.setMaxWidth(endRect.right - startRect.left + 30);
                textView.setMaxLines(2);
                textView.setMinWidth(middleRect.left - startRect.left);
                // The text is 10sp, while padding and margins are raw pixels.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0f);
                textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                // Each tip sizes itself within the min and max widths set above.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.topMargin = endRect.bottom + 30;
                // This margin equals endControl's left edge, e.g. 600 for a control spanning
                // 600 to 700.
                layoutParams.leftMargin = endRect.left;
                textView.setLayoutParams(layoutParams);
                ImageView imageView = new ImageView(guitarActivity);
                imageView.setBackgroundResource(R.drawable.ic_arrow_down);
                // A fixed 25 by 25 pixel arrow sits between the control and its tip. With the
                // numbers above, its top margin is 215 and its left margin 640, which is 10 px
                // left of endControl's centre at 650.
                FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(25, 25);
                layoutParams2.topMargin = endRect.bottom + 15;
                layoutParams2.leftMargin = endRect.centerX() - 10;
                imageView.setLayoutParams(layoutParams2);
                TextView textView2 = new TextView(guitarActivity);
                textView2.setText(guitarActivity.getText(R.string.g_tip_style));
                textView2.setTextColor(guitarActivity.getColor(R.color.bar_text));
                textView2.setBackgroundResource(R.drawable.shape_recevier);
                textView2.setPadding(10, 10, 10, 10);
                GuitarBinding guitarBinding5 = guitarActivity.binding;
                if (guitarBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    guitarBinding5 = null;
                }
                // The style tip is capped at twice middleControl's current width and, unlike the
                // tempo tip, has no minimum width.
                textView2.setMaxWidth(guitarBinding5.middleControl.getWidth() * 2);
                textView2.setMaxLines(2);
                textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0f);
                textView2.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                layoutParams3.topMargin = middleRect.bottom + 30;
                // For a middleControl spanning 350 to 450, the centre is 400, so the tip starts at
                // 350 and its arrow at 390.
                layoutParams3.leftMargin = middleRect.centerX() - 50;
                textView2.setLayoutParams(layoutParams3);
                ImageView imageView2 = new ImageView(guitarActivity);
                imageView2.setBackgroundResource(R.drawable.ic_arrow_down);
                FrameLayout.LayoutParams layoutParams4 = new FrameLayout.LayoutParams(25, 25);
                // This arrow takes its top from endControl, not middleControl, so both arrows sit
                // on the same row at endRect.bottom + 15.
                layoutParams4.topMargin = endRect.bottom + 15;
                layoutParams4.leftMargin = middleRect.centerX() - 10;
                imageView2.setLayoutParams(layoutParams4);
                GuitarBinding guitarBinding6 = guitarActivity.binding;
                if (guitarBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    guitarBinding6 = null;
                }
                // A FrameLayout draws later children above earlier ones, so each arrow is drawn
                // over the tip added just before it where the two overlap.
                guitarBinding6.overlayLayer.addView(textView);
                GuitarBinding guitarBinding7 = guitarActivity.binding;
                if (guitarBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    guitarBinding7 = null;
                }
                guitarBinding7.overlayLayer.addView(imageView);
                GuitarBinding guitarBinding8 = guitarActivity.binding;
                if (guitarBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    guitarBinding8 = null;
                }
                guitarBinding8.overlayLayer.addView(textView2);
                GuitarBinding guitarBinding9 = guitarActivity.binding;
                if (guitarBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    guitarBinding9 = null;
                }
                guitarBinding9.overlayLayer.addView(imageView2);
                return;
            }
            default:
                Intrinsics.checkNotNullParameter(guitarActivity, "this$0");
                GuitarBinding guitarBinding = guitarActivity.binding;
                if (guitarBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    guitarBinding = null;
                }
                // Empties the overlay, including any views left by case 1, before adding six new
                // ones.
                guitarBinding.overlayLayer.removeAllViews();
                Rect rightRect = new Rect();
                Rect headerRect = new Rect();
                Rect leftRect = new Rect();
                GuitarBinding guitarBinding2 = guitarActivity.binding;
                if (guitarBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    guitarBinding2 = null;
                }
                // The examples below use a leftView spanning 100 to 300 with centre 200, and a
                // footerView spanning 400 to 900 with centre 650.
                guitarBinding2.leftView.getGlobalVisibleRect(leftRect);
                GuitarBinding guitarBinding3 = guitarActivity.binding;
                if (guitarBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    guitarBinding3 = null;
                }
                guitarBinding3.headerView.getGlobalVisibleRect(headerRect);
                GuitarBinding guitarBinding4 = guitarActivity.binding;
                if (guitarBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    guitarBinding4 = null;
                }
                guitarBinding4.rightView.getGlobalVisibleRect(rightRect);
                TextView textView = new TextView(guitarActivity);
                textView.setText(guitarActivity.getText(R.string.tutor_tip_3_strings));
                textView.setTextColor(guitarActivity.getColor(R.color.bar_text));
                textView.setBackgroundResource(R.drawable.shape_recevier);
                textView.setPadding(10, 10, 10, 10);
                GuitarBinding guitarBinding5 = guitarActivity.binding;
                if (guitarBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    guitarBinding5 = null;
                }
                // The width runs from rightView's left edge to the overlay's right edge: an
                // overlay 1000 wide with rightRect.left 700 gives 300. The tip also starts at that
                // left edge.
                textView.setMaxWidth(guitarBinding5.overlayLayer.getWidth() - rightRect.left);
                textView.setMaxLines(2);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0f);
                textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.topMargin = headerRect.bottom + 25;
                layoutParams.leftMargin = rightRect.left;
                textView.setLayoutParams(layoutParams);
                ImageView imageView = new ImageView(guitarActivity);
                imageView.setBackgroundResource(R.drawable.ic_arrow_down);
                FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(25, 25);
                // The arrow's height comes from rightView, but its x comes from headerView's
                // centre.
                layoutParams2.topMargin = rightRect.bottom + 10;
                layoutParams2.leftMargin = headerRect.centerX();
                imageView.setLayoutParams(layoutParams2);
                Rect footerRect = new Rect();
                GuitarBinding guitarBinding6 = guitarActivity.binding;
                if (guitarBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    guitarBinding6 = null;
                }
                guitarBinding6.footerView.getGlobalVisibleRect(footerRect);
                TextView textView2 = new TextView(guitarActivity);
                textView2.setText(guitarActivity.getText(R.string.tutor_tip_2_strings));
                textView2.setTextColor(guitarActivity.getColor(R.color.bar_text));
                textView2.setBackgroundResource(R.drawable.shape_recevier);
                textView2.setPadding(10, 10, 10, 10);
                // With the example rects, the max width is 900 - 300 = 600 and the min width is
                // 550.
                textView2.setMaxWidth(footerRect.right - leftRect.right);
                textView2.setMinWidth((footerRect.right - leftRect.right) - 50);
                textView2.setMaxLines(2);
                textView2.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0f);
                FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                layoutParams3.topMargin = footerRect.bottom + 25;
                // The left margin is the midpoint of the gap between leftView's right edge and
                // footerView's left edge: 300 + (400 - 300) / 2 = 350. Integer division means an
                // odd 101 px gap adds only 50.
                layoutParams3.leftMargin = leftRect.right + ((footerRect.left - leftRect.right) / 2);
                textView2.setLayoutParams(layoutParams3);
                ImageView imageView2 = new ImageView(guitarActivity);
                imageView2.setBackgroundResource(R.drawable.ic_arrow_down);
                FrameLayout.LayoutParams layoutParams4 = new FrameLayout.LayoutParams(25, 25);
                layoutParams4.topMargin = footerRect.bottom + 25;
                layoutParams4.leftMargin = footerRect.centerX();
                imageView2.setLayoutParams(layoutParams4);
                TextView textView3 = new TextView(guitarActivity);
                textView3.setText(guitarActivity.getText(R.string.tutor_tip_strings));
                textView3.setTextColor(guitarActivity.getColor(R.color.bar_text));
                textView3.setBackgroundResource(R.drawable.shape_recevier);
                textView3.setPadding(10, 10, 10, 10);
                // Equal max and min widths fix this tip at the distance from leftView's left edge
                // to footerView's centre: 650 - 100 = 550.
                textView3.setMaxWidth(footerRect.centerX() - leftRect.left);
                textView3.setMinWidth(footerRect.centerX() - leftRect.left);
                textView3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0f);
                textView3.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                textView3.setMaxLines(2);
                FrameLayout.LayoutParams layoutParams5 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                layoutParams5.topMargin = leftRect.bottom + 25;
                // This works out to half of leftView's width plus twice its left edge, minus
                // footerView's left edge: (300 - 200) + (100 - 300) = -100. A negative margin
                // shifts the tip 100 px left of the overlay's left edge.
                layoutParams5.leftMargin = (leftRect.right - leftRect.centerX()) + (leftRect.left - (footerRect.left - leftRect.left));
                textView3.setLayoutParams(layoutParams5);
                ImageView imageView3 = new ImageView(guitarActivity);
                imageView3.setBackgroundResource(R.drawable.ic_arrow_down);
                // layoutParams4 already belongs to imageView2, and these lines overwrite it. That
                // arrow's final top margin is footerRect.bottom + 10 rather than + 25, while its x
                // stays at the footer's centre, 650.
                layoutParams4.topMargin = footerRect.bottom + 10;
                layoutParams4.leftMargin = footerRect.centerX();
                imageView2.setLayoutParams(layoutParams4);
                FrameLayout.LayoutParams layoutParams6 = new FrameLayout.LayoutParams(25, 25);
                // The third arrow sits 10 px below leftView, with its left edge at leftView's
                // centre, 200 in the example.
                layoutParams6.topMargin = leftRect.bottom + 10;
                layoutParams6.leftMargin = leftRect.centerX();
                imageView3.setLayoutParams(layoutParams6);
                GuitarBinding guitarBinding7 = guitarActivity.binding;
                if (guitarBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    guitarBinding7 = null;
                }
                // Each tip is added just before its arrow, so every arrow is drawn above the tip
                // before it where they overlap.
                guitarBinding7.overlayLayer.addView(textView);
                GuitarBinding guitarBinding8 = guitarActivity.binding;
                if (guitarBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    guitarBinding8 = null;
                }
                guitarBinding8.overlayLayer.addView(imageView);
                GuitarBinding guitarBinding9 = guitarActivity.binding;
                if (guitarBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    guitarBinding9 = null;
                }
                guitarBinding9.overlayLayer.addView(textView2);
                GuitarBinding guitarBinding10 = guitarActivity.binding;
                if (guitarBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    guitarBinding10 = null;
                }
                guitarBinding10.overlayLayer.addView(imageView2);
                GuitarBinding guitarBinding11 = guitarActivity.binding;
                if (guitarBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    guitarBinding11 = null;
                }
                guitarBinding11.overlayLayer.addView(textView3);
                GuitarBinding guitarBinding12 = guitarActivity.binding;
                if (guitarBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    guitarBinding12 = null;
                }
                guitarBinding12.overlayLayer.addView(imageView3);
                // isGuideShown is set only here, after every view has been added; the other branches
                // never touch it.
                guitarActivity.isGuideShown = true;
                return;
        }
    }
}
