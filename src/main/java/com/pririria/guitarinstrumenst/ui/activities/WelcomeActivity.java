/*
 * Shows a welcome screen whose content is picked by an integer from the launching intent. onCreate
 * inflates the layout and builds a WelcomeBinding by hand from views that must exist. It then
 * reveals one included text block, loads the matching image with Glide and tints chosen text
 * views. onResume asks the ads library to show a native banner in the ad frame each time the
 * screen comes back to the foreground. The two action labels get WelcomeClickListener instances
 * told apart by 0 and 1, and a back-press callback is registered.
 */
package com.pririria.guitarinstrumenst.ui.activities;

import bindings.WelcomeBinding;

import androidx.viewbinding.ViewBindings;

import items.ItemSubtitleBinding;
import items.ItemTitleBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.pririria.guitarinstrumenst.R;
import com.pririria.guitarinstrumenst.ui.base.BaseActivity;
import com.tech.libAds.AdsSDK;
import com.tech.libAds.ad.bannerNative.BannerNativeAds;
import com.tech.libAds.config.data.NativeBannerPosition;

import app.actions.BackPressCallback;
import app.actions.WelcomeClickListener;

import analytics.AnalyticsHelper;

import kotlin.collections.CollectionsKt;
import com.bumptech.glide.RequestBuilder;

import app.ads.BannerAdCallback;

import java.util.ArrayList;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class WelcomeActivity extends BaseActivity {
    public WelcomeBinding binding;
    public static final int defaultIndex = 0;
    /**
     * Only 1 through 5 select a variant; any other value reaches the switch's default, which
     * leaves every included block as the layout sets it and loads no image.
     */
    public int randomNumber = 1;
    /**
     * Passed to BannerAdCallback in onResume together with the banner config.
     */
    public final String welcomeTag = "WELCOME";

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent and not attached, then handed to setContentView below; the root
        // is cast to ConstraintLayout, so the layout's root must be one or the cast throws.
        View view = getLayoutInflater().inflate(R.layout.activity_welcome, null, false);
        FrameLayout adView = (FrameLayout) requireView(view, R.id.adView);
        ImageView imageView = (ImageView) requireView(view, R.id.imgWelcomeRandom);
        TextView firstActionText = (TextView) requireView(view, R.id.btnWelcomeHome);
        TextView secondActionText = (TextView) requireView(view, R.id.btnWelcomePlayNow);
        LinearLayout containerLayout = (LinearLayout) requireView(view, R.id.layoutWelcomeButtons);
        FrameLayout bottomFrame = (FrameLayout) requireView(view, R.id.frameNative);
        ConstraintLayout rootLayout = (ConstraintLayout) view;

        // Each welcome variant is an included layout with its own text views
        View itemOneView = requireView(view, R.id.itemWelcome1);
        // Every include reuses the same child ids, so each lookup is scoped to that include's own
        // root view rather than the whole layout.
        TextView itemOneFirst = (TextView) requireView(itemOneView, R.id.txtWelcomeSub1);
        TextView itemOneSecond = (TextView) requireView(itemOneView, R.id.txtWelcomeSub2);
        TextView itemOneThird = (TextView) requireView(itemOneView, R.id.txtWelcomeTitle);
        ItemSubtitleBinding itemOne = new ItemSubtitleBinding((ConstraintLayout) itemOneView, itemOneFirst,
                itemOneSecond, itemOneThird, 0);

        View itemHeaderView = requireView(view, R.id.itemWelcome2);
        TextView itemHeaderFirst = (TextView) requireView(itemHeaderView, R.id.txtWelcomeSub1);
        TextView itemHeaderSecond = (TextView) requireView(itemHeaderView, R.id.txtWelcomeSub2);
        TextView itemHeaderThird = (TextView) requireView(itemHeaderView, R.id.txtWelcomeTitle);
        ItemSubtitleBinding itemHeader = new ItemSubtitleBinding((ConstraintLayout) itemHeaderView, itemHeaderFirst,
                itemHeaderSecond, itemHeaderThird, 15);

        View itemTwoView = requireView(view, R.id.itemWelcome3);
        TextView itemTwoFirst = (TextView) requireView(itemTwoView, R.id.txtWelcomeSub1);
        TextView itemTwoSecond = (TextView) requireView(itemTwoView, R.id.txtWelcomeSub2);
        TextView itemTwoThird = (TextView) requireView(itemTwoView, R.id.txtWelcomeTitle);
        ItemSubtitleBinding itemTwo = new ItemSubtitleBinding((ConstraintLayout) itemTwoView, itemTwoFirst,
                itemTwoSecond, itemTwoThird, 1);

        View itemThreeView = requireView(view, R.id.itemWelcome4);
        TextView itemThreeText = (TextView) requireView(itemThreeView, R.id.txtWelcomeSub1);
        // The title view is looked up only so that a missing one fails here; ItemTitleBinding
        // keeps just the subtitle text view.
        requireView(itemThreeView, R.id.txtWelcomeTitle);
        ItemTitleBinding itemThree = new ItemTitleBinding((ConstraintLayout) itemThreeView, itemThreeText, 0);

        View itemFourView = requireView(view, R.id.itemWelcome5);
        TextView itemFourText = (TextView) requireView(itemFourView, R.id.txtWelcomeSub1);
        requireView(itemFourView, R.id.txtWelcomeTitle);
        ItemTitleBinding itemFour = new ItemTitleBinding((ConstraintLayout) itemFourView, itemFourText, 1);

        // Fields are filled after construction; the same root view is stored as both rootLayout
        // and mainLayout.
        WelcomeBinding welcomeBinding = new WelcomeBinding(0);
        welcomeBinding.rootLayout = rootLayout;
        welcomeBinding.adView = adView;
        welcomeBinding.imageView = imageView;
        welcomeBinding.firstActionText = firstActionText;
        welcomeBinding.secondActionText = secondActionText;
        welcomeBinding.containerLayout = containerLayout;
        welcomeBinding.bottomFrame = bottomFrame;
        welcomeBinding.mainLayout = rootLayout;
        welcomeBinding.itemOne = itemOne;
        welcomeBinding.itemHeader = itemHeader;
        welcomeBinding.itemTwo = itemTwo;
        welcomeBinding.itemThree = itemThree;
        welcomeBinding.itemFour = itemFour;
        // Must be set before the switch below and before onResume, since both read the views
        // through this field.
        this.binding = welcomeBinding;
        setContentView(rootLayout);

        if (getIntent() != null) {
            // If the extra is absent, getIntExtra returns 1, so the first variant shows.
            this.randomNumber = getIntent().getIntExtra("EXTRA_NUMBER_RANDOM_WELCOME", 1);
        }
        // The same two-color list, second_color first and then black, is handed to applyColors for
        // every tinted text view.
        ArrayList colors = CollectionsKt.arrayListOf(new Integer[]{getColor(R.color.second_color), getColor(R.color.black)});
        DiskCacheStrategy loadOption = DiskCacheStrategy.ALL;

        // For example, an extra of 3 makes itemWelcome3 visible, loads img_random_3 and tints only
        // that block's title; an extra of 7 changes nothing.
        switch (this.randomNumber) {
            case 1:
                this.binding.itemOne.root.setVisibility(View.VISIBLE);
                ((RequestBuilder) Glide.with(this).load(R.drawable.img_random_1).diskCacheStrategy(loadOption)).into((ImageView) this.binding.imageView);
                AnalyticsHelper.applyColors(this.binding.itemOne.txtSubTitle1, colors);
                AnalyticsHelper.applyColors(this.binding.itemOne.txtSubTitle2, colors);
                break;
            case 2:
                ((ConstraintLayout) ((ItemSubtitleBinding) this.binding.itemHeader).root).setVisibility(View.VISIBLE);
                ((RequestBuilder) Glide.with(this).load(R.drawable.img_random_2).diskCacheStrategy(loadOption)).into((ImageView) this.binding.imageView);
                // Variant 2 tints only its second subtitle, unlike variant 1, which tints both.
                AnalyticsHelper.applyColors((TextView) ((ItemSubtitleBinding) this.binding.itemHeader).txtSubTitle2, colors);
                break;
            case 3:
                ((ItemSubtitleBinding) this.binding.itemTwo).root.setVisibility(View.VISIBLE);
                ((RequestBuilder) Glide.with(this).load(R.drawable.img_random_3).diskCacheStrategy(loadOption)).into((ImageView) this.binding.imageView);
                AnalyticsHelper.applyColors(((ItemSubtitleBinding) this.binding.itemTwo).txtTitle, colors);
                break;
            case 4:
                ((ItemTitleBinding) this.binding.itemThree).root.setVisibility(View.VISIBLE);
                ((ImageView) this.binding.imageView).setImageResource(R.drawable.img_random_4);
                ((RequestBuilder) Glide.with(this).load(R.drawable.img_random_4).diskCacheStrategy(loadOption)).into((ImageView) this.binding.imageView);
                // Variant 4 tints its one subtitle; variant 5 below applies no colors at all.
                AnalyticsHelper.applyColors(((ItemTitleBinding) this.binding.itemThree).txtSubTitle1, colors);
                break;
            case 5:
                ((RequestBuilder) Glide.with(this).load(R.drawable.img_random_5).diskCacheStrategy(loadOption)).into((ImageView) this.binding.imageView);
                ((ItemTitleBinding) this.binding.itemFour).root.setVisibility(View.VISIBLE);
                ((ImageView) this.binding.imageView).setImageResource(R.drawable.img_random_5);
                break;
            default:
                break;
        }

        // Created enabled; registering it with this activity as lifecycle owner ties its active
        // state to the activity's lifecycle.
        BackPressCallback backPressCallback = new BackPressCallback(true);
        getOnBackPressedDispatcher().addCallback(this, backPressCallback);
        ((TextView) this.binding.firstActionText).setOnClickListener(new WelcomeClickListener(this, 0));
        ((TextView) this.binding.secondActionText).setOnClickListener(new WelcomeClickListener(this, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        FrameLayout adView = (FrameLayout) this.binding.adView;
        // The same placement key is used both to read the banner config and to show the banner, so
        // the two must stay identical.
        NativeBannerPosition configNativeBannerAds = AdsSDK.getConfigNativeBannerAds("space_screen_welcome");
        BannerNativeAds.show(adView, "space_screen_welcome", new BannerAdCallback(configNativeBannerAds, this.welcomeTag));
    }

    // Finds a child view that the layout must contain, failing like generated view bindings do
    private static View requireView(View parent, int id) {
        // Searches the parent's child views and their descendants for the id and returns null when
        // none matches.
        View child = ViewBindings.findChildViewById(parent, id);
        if (child == null) {
            // The resource's full name is put in the message so a layout missing a required view
            // fails with a readable error.
            String resourceName = parent.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }
}
