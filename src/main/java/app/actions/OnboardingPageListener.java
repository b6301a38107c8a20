/*
 * One ViewPager page listener reused for three targets, chosen by kind. Kind 0 refreshes the
 * onboarding activity on each scroll, and kind 1 forwards the scroll offset and position to a
 * PageScrollHandler. Any other kind moves a CircleIndicator when a page is selected. Scroll-state
 * changes are ignored for every kind.
 */
package app.actions;

import androidx.viewpager.widget.ViewPager;

import com.pririria.guitarinstrumenst.ui.activities.OnboardingActivity;

import me.relex.circleindicator.CircleIndicator;

import pager.PageScrollHandler;

public final class OnboardingPageListener implements ViewPager.OnPageChangeListener {
    public final int kind;
    /**
     * Its runtime type must match kind (OnboardingActivity for 0, PageScrollHandler for 1,
     * CircleIndicator otherwise), or the casts below throw ClassCastException.
     */
    public final Object target;

    public OnboardingPageListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // ViewPager.OnPageChangeListener
    public final void onPageScrollStateChanged(int i) {
    }

    @Override // ViewPager.OnPageChangeListener
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
        // Other kinds do nothing while scrolling, because no case matches them.
        switch (this.kind) {
            case 0:
                ((OnboardingActivity) this.target).updatePageContent();
                break;
            case 1:
                ((PageScrollHandler) this.target).handleScroll(offset, position);
                break;
        }
    }

    @Override // ViewPager.OnPageChangeListener
    public final void onPageSelected(int position) {
        switch (this.kind) {
            case 0:
            case 1:
                // Kinds 0 and 1 ignore selection; only the indicator kind reaches the cast below.
                return;
        }
        // Only move the indicator when the pager has pages to show (one dot per page)
        CircleIndicator circleIndicator = (CircleIndicator) this.target;
        if (circleIndicator.getChildCount() > 0) {
            circleIndicator.animatePageSelected(position);
        }
    }
}
