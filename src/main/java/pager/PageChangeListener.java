/*
 * Keeps the style screen in step with its ViewPager2. On each selected page it stores the position
 * and moves the indicator. When the adapter exists, it also marks that position as selected and
 * redraws the whole list.
 */
package pager;

import androidx.viewpager2.widget.ViewPager2;

import com.pririria.guitarinstrumenst.ui.activities.StyleGuitarActivity;

import me.relex.circleindicator.CircleIndicator;

/** The style carousel (kind 1): the page shown becomes the current and highlighted style, and its dot lights. */
public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final StyleGuitarActivity activity;
    public final int kind;

    public PageChangeListener(StyleGuitarActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        activity.setCurrentPosition(position);
        ((CircleIndicator) activity.binding.indicator).animatePageSelected(position);
        // A page selection made before the adapter is set only updates the position and the
        // indicator.
        if (activity.getStyleAdapter() != null) {
            activity.getStyleAdapter().selectedPosition = position;
            // notifyDataSetChanged rebinds every item, so the previously selected one is redrawn
            // too.
            activity.getStyleAdapter().notifyDataSetChanged();
        }
    }
}
