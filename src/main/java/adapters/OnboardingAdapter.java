/*
 * Feeds a ViewPager with one ImageView per entry of images, built with activity as its context.
 * Each page view is its own key: instantiateItem adds and returns it, isViewFromObject compares by
 * identity, and destroyItem removes that same view.
 */
package adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.pririria.guitarinstrumenst.model.OnboardingItem;

/** Onboarding pages: one image each; the page texts are shown by the activity. */
public final class OnboardingAdapter extends PagerAdapter {
    public Activity activity;
    public OnboardingItem[] items;
    public int[] images;

    @Override
    public int getCount() {
        // activity and images must be set before the pager asks for pages.
        return images.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = new ImageView(activity);
        image.setImageResource(images[position]);
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
