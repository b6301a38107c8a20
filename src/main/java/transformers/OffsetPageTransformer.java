package transformers;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Lays the pages of a ViewPager2 side by side, offset pixels apart, so the neighbours of the
 * current page show beside it. Kind 1 also shrinks the pages away from the centre.
 */
public final class OffsetPageTransformer implements ViewPager2.PageTransformer {
    public final float offset;
    public final int kind;

    public OffsetPageTransformer(float offset, int kind) {
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public void transformPage(View page, float position) {
        page.setTranslationX(-position * (page.getWidth() - offset));
        float scale = kind == 1 ? 1 - 0.2f * Math.min(1, Math.abs(position)) : 1;
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
