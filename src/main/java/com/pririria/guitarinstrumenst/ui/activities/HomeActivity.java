/*
 * Sets up the home screen by binding activity_home by id. On API 33 and up it asks for
 * notification permission when that is not granted; otherwise it runs AppInitializer at once. It
 * then hides the premium button for premium users, colours txtYourTalent, picks the background
 * from the saved theme, and attaches a listener object to each of six buttons and to back.
 * onRequestPermissionsResult and onResume share permissionAnswered, so the resume that follows a
 * permission answer skips analytics and the home banner.
 */
package com.pririria.guitarinstrumenst.ui.activities;

import binding.ActivityHomeBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import themes.ThemeStore;

import analytics.AnalyticsHelper;

import androidx.core.content.ContextCompat;

import androidx.core.app.ActivityCompat;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.actions.HomeButtonClickListener;
import app.actions.HomeNavigationAction;

import app.ads.BannerAdCallback;
import app.ads.ThemePreferences;

import com.pririria.guitarinstrumenst.R;
import com.pririria.guitarinstrumenst.model.ThemeItem;
import com.pririria.guitarinstrumenst.ui.base.BaseActivity;
import com.tech.libAds.AdsSDK;
import com.tech.libAds.ad.bannerNative.BannerNativeAds;
import com.tech.libAds.config.data.NativeBannerPosition;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import startup.AppInitializer;

/**
 * Màn hình chính: nút premium, các mục điều hướng và banner quảng cáo.
 */
public final class HomeActivity extends BaseActivity {
    /**
     * Assigned in onCreate. onResume takes adView from it, so it relies on onCreate having
     * finished.
     */
    public ActivityHomeBinding binding;
    /**
     * Position label handed to BannerAdCallback together with the banner config in onResume.
     */
    public final String adsPosition = "HOME";
    /**
     * Set by any permission result and cleared by the next onResume, which then skips its work
     * once.
     */
    public boolean permissionAnswered;

    public static final int initialValue = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent. The root is attached by setContentView only after every
        // required child has been found.
        View view = getLayoutInflater().inflate(R.layout.activity_home, null, false);
        ActivityHomeBinding inflated = null;
        ConstraintLayout constraintLayout = null;
        int missingId = 0;
        // Tìm lần lượt các view bắt buộc; dừng ở view đầu tiên bị thiếu.
        do {
            // Each lookup first stores its id in missingId, so after a break the exception below
            // can name the first absent view. The do-while(false) runs once and exists only so
            // that break can leave it.
            missingId = R.id.adView;
            FrameLayout adView = (FrameLayout) ViewBindings.findChildViewById(view, missingId);
            if (adView == null) {
                break;
            }
            missingId = R.id.imgThemeBackground;
            ImageView imgBackground = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgBackground == null) {
                break;
            }
            missingId = R.id.btnHomeDrum;
            RelativeLayout layoutEntry = (RelativeLayout) ViewBindings.findChildViewById(view, missingId);
            if (layoutEntry == null) {
                break;
            }
            missingId = R.id.btnHomeGuitar;
            ImageView imgShortcut = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgShortcut == null) {
                break;
            }
            missingId = R.id.btnHomeMenu;
            ImageView imgMenu = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgMenu == null) {
                break;
            }
            missingId = R.id.btnHomePiano;
            RelativeLayout layoutFeature = (RelativeLayout) ViewBindings.findChildViewById(view, missingId);
            if (layoutFeature == null) {
                break;
            }
            missingId = R.id.btnHomePremium;
            ImageView imgPremium = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgPremium == null) {
                break;
            }
            missingId = R.id.btnHomeThemes;
            RelativeLayout layoutExtra = (RelativeLayout) ViewBindings.findChildViewById(view, missingId);
            if (layoutExtra == null) {
                break;
            }
            // The inflated root is used as a ConstraintLayout and passed twice to the binding
            // constructor.
            ConstraintLayout root = (ConstraintLayout) view;
            missingId = R.id.txtHomeLabel;
            TextView textLabel = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (textLabel == null) {
                break;
            }
            missingId = R.id.txtHomeHeader;
            TextView textHeader = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (textHeader == null) {
                break;
            }
            missingId = R.id.txtScreenTitle;
            TextView textHint = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (textHint == null) {
                break;
            }
            missingId = R.id.txtYourTalent;
            TextView txtYourTalentView = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (txtYourTalentView == null) {
                break;
            }
            constraintLayout = root;
            inflated = new ActivityHomeBinding(root, adView, imgBackground, layoutEntry, imgShortcut, imgMenu,
                    layoutFeature, imgPremium, layoutExtra, root, textLabel, textHeader, textHint,
                    txtYourTalentView, 1);
        } while (false);
        // inflated stays null only when a break fired. For example, if btnHomeMenu is absent,
        // missingId holds R.id.btnHomeMenu, the later lookups are skipped, and the message ends
        // with that id's resource name.
        if (inflated == null) {
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = inflated;
        // constraintLayout is non-null here because it is assigned in the same step as inflated.
        setContentView(constraintLayout);
        boolean needsNotificationPermission = false;
        // POST_NOTIFICATIONS is a runtime permission only from API 33. On older devices the flag
        // stays false and the else branch runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            needsNotificationPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED;
        }

        if (needsNotificationPermission) {
            this.startTime = System.currentTimeMillis();
            // startTime is stamped just before the permission dialog is requested.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1263);
        } else {
            // onCreate starts AppInitializer and calls preventShowNextOpenResume only on this
            // branch.
            AppInitializer.initialize(getApplicationContext());
            AdsSDK.preventShowNextOpenResume();
        }
        if (AdsSDK.INSTANCE.isPremium()) {
            binding.imgPremium.setVisibility(View.GONE);
        } else {
            binding.imgPremium.setVisibility(View.VISIBLE);
        }
        // Two resolved colour ints, gradient_start then gradient_end, are passed in that order to
        // AnalyticsHelper.applyColors for txtYourTalent.
        ArrayList<Integer> colors = CollectionsKt.arrayListOf(new Integer[]{this.getColor(R.color.gradient_start), this.getColor(R.color.gradient_end)});
        TextView txtYourTalent = binding.txtYourTalent;
        Intrinsics.checkNotNullExpressionValue(txtYourTalent, "txtYourTalent");
        AnalyticsHelper.applyColors(txtYourTalent, colors);


        // Every theme is compared with the saved id, and preferences are read again on each pass.
        // With no match the layout's own image stays. If several themes match, the last one wins.
        for (ThemeItem item : ThemeStore.getThemes()) {
            if (Intrinsics.areEqual(ThemePreferences.Companion.getInstance(this).getThemeId(), item.getIdTheme())) {
                binding.imgBackground.setImageResource(item.getPathTheme());
            }
        }

        // The int tells the shared listener class which control fired: 0 premium, 1 menu, 2
        // layoutFeature (btnHomePiano), 3 layoutEntry (btnHomeDrum), 4 layoutExtra
        // (btnHomeThemes), 5 imgShortcut (btnHomeGuitar).
        binding.imgPremium.setOnClickListener(new HomeButtonClickListener(
                this,0
        ));
        binding.imgMenu.setOnClickListener(new HomeButtonClickListener(
                this,1
        ));
        binding.layoutFeature.setOnClickListener(new HomeButtonClickListener(
                this,2
        ));
        binding.layoutEntry.setOnClickListener(new HomeButtonClickListener(
                this,3
        ));
        binding.layoutExtra.setOnClickListener(new HomeButtonClickListener(
                this,4
        ));
        binding.imgShortcut.setOnClickListener(new HomeButtonClickListener(
                this,5
        ));

        // Back presses go to HomeNavigationAction, built with this activity and 6.
        addBackCallback(new HomeNavigationAction(this, 6));
    }


    @Override
    public final void onRequestPermissionsResult(int requestCode,  String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Neither requestCode nor grantResults is inspected, so only the fact that an answer
        // arrived is recorded.
        this.permissionAnswered = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The activity resumes after the permission result arrives. That one resume clears the
        // flag and skips tracking and ads, and the next resume runs the else branch normally.
        if (this.permissionAnswered) {
            this.permissionAnswered = false;
        } else {
            AnalyticsHelper.trackResume();
            // No banner is requested while a full-screen ad is showing.
            if (!AdsSDK.isFullAdsShowing()) {
                FrameLayout adView = binding.adView;
                Intrinsics.checkNotNullExpressionValue(adView, "adView");
                String position = this.adsPosition;
                Intrinsics.checkNotNullParameter(position, "adsPosition");
                // The same key selects the native banner config and is given to
                // BannerNativeAds.show. adsPosition travels only inside the callback.
                String key = "space_screen_home";
                NativeBannerPosition configNativeBannerAds = AdsSDK.getConfigNativeBannerAds(key);
                BannerNativeAds.show(adView, key, new BannerAdCallback(configNativeBannerAds, position));
            }
        }
    }
}
