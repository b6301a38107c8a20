package bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding shared by the onboarding screen (kind 6) and the menu screen (kind 5); callers cast
 * each field to the view of their own layout. Onboarding: ad frame, dots, native frame, pager,
 * header, next button, subtitle and title. Menu: background, back icon, feedback, language and
 * share items, an image, the root again and the title.
 */
public final class DialogBuilder {
    public final View imageOrAdView;
    public final View iconButton;
    public final View itemOrNativeFrame;
    public final View itemOrPager;
    public final View itemOrHeader;
    public final View nextButton;
    public final View subTitleText;
    public final View titleText;

    public DialogBuilder(ConstraintLayout rootView, View imageOrAdView, View iconButton, View itemOrNativeFrame,
            View itemOrPager, View itemOrHeader, View nextButton, View subTitleText, View titleText, int kind) {
        this.imageOrAdView = imageOrAdView;
        this.iconButton = iconButton;
        this.itemOrNativeFrame = itemOrNativeFrame;
        this.itemOrPager = itemOrPager;
        this.itemOrHeader = itemOrHeader;
        this.nextButton = nextButton;
        this.subTitleText = subTitleText;
        this.titleText = titleText;
    }
}
