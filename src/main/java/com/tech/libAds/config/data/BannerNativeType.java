/*
 * Lists the banner and native ad styles that the ad config can name. Each constant pairs an
 * optional ad layout resource with an optional loading-placeholder layout resource. Gson maps
 * config strings to constants through each @SerializedName value. Banner styles carry no ad
 * layout, and all of them except BannerInline use the shared banner_loading placeholder.
 * getEntries exposes the constants as a Kotlin EnumEntries list in declaration order.
 */
package com.tech.libAds.config.data;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.tech.libAds.R;

import com.google.gson.annotations.SerializedName;

public enum BannerNativeType {
    /**
     * Both layouts are null here, so this style has no ad layout and no loading placeholder.
     */
    @SerializedName("BannerInline")
    BannerInline(null, null),

    /**
     * Banner styles pass null as the ad layout and only supply the loading layout that is shown
     * while the banner loads.
     */
    @SerializedName("BannerAdaptive")
    BannerAdaptive(null, R.layout.banner_loading),

    @SerializedName("BannerCollapsibleTop")
    BannerCollapsibleTop(null, R.layout.banner_loading),

    @SerializedName("BannerCollapsibleBottom")
    BannerCollapsibleBottom(null, R.layout.banner_loading),

    @SerializedName("BannerBig")
    BannerBig(null, R.layout.banner_loading),

    @SerializedName("BannerLarge")
    BannerLarge(null, R.layout.banner_loading),

    @SerializedName("NativeCustom1")
    NativeCustom1(R.layout.native_custom_1, R.layout.native_custom_loading_1),

    @SerializedName("NativeCustom2")
    NativeCustom2(R.layout.native_custom_2, R.layout.native_custom_loading_2),

    @SerializedName("NativeCustom3")
    NativeCustom3(R.layout.native_custom_3, R.layout.native_custom_loading_3),

    @SerializedName("NativeBig1")
    NativeBig1(R.layout.native_ads_big_1, R.layout.native_ads_big_1),

    @SerializedName("NativeBig2")
    NativeBig2(R.layout.native_ads_big_2, R.layout.native_ads_big_loading_2),

    @SerializedName("NativeBig3")
    NativeBig3(R.layout.native_ads_big_3, R.layout.native_ads_big_loading_3),

    @SerializedName("NativeNormal1")
    NativeNormal1(R.layout.native_ads_normal_1, R.layout.native_ads_normal_loading_1),

    @SerializedName("NativeNormal2")
    NativeNormal2(R.layout.native_ads_normal_2, R.layout.native_ads_normal_loading_2),

    @SerializedName("NativeNormal3")
    NativeNormal3(R.layout.native_ads_normal_3, R.layout.native_ads_normal_loading_3),

    @SerializedName("NativeNormal4")
    NativeNormal4(R.layout.native_ads_normal_4, R.layout.native_ads_normal_loading_4),

    @SerializedName("NativeSmall1")
    NativeSmall1(R.layout.native_ads_small_1, R.layout.native_ads_small_loading_1),

    @SerializedName("NativeSmall2")
    NativeSmall2(R.layout.native_ads_small_2, R.layout.native_ads_small_loading_2),

    @SerializedName("NativeSmall3")
    NativeSmall3(R.layout.native_ads_small_3, R.layout.native_ads_small_loading_3),

    @SerializedName("NativeFull1")
    NativeFull1(R.layout.native_ads_full_1, R.layout.native_ads_full_loading_1),

    /**
     * Gson reads the config string "NativeFull2" into this constant, while name() returns
     * "NativeFull12", so config files must use the serialized name and not the Java name.
     */
    @SerializedName("NativeFull2")
    NativeFull12(R.layout.native_ads_full_2, R.layout.native_ads_full_loading_2),

    @SerializedName("NativeFull3")
    NativeFull3(R.layout.native_ads_full_3, R.layout.native_ads_full_loading_3),

    @SerializedName("NativeFull4")
    NativeFull4(R.layout.native_ads_full_4, R.layout.native_ads_full_loading_4),

    @SerializedName("NativeFull5")
    NativeFull5(R.layout.native_ads_full_5, R.layout.native_ads_full_loading_5),
    ;

    /**
     * These are boxed Integers so that null can mean "no layout"; callers must check for null
     * before unboxing either value, or they get a NullPointerException.
     */
    private final Integer layoutId, layoutLoadingId;

    /**
     * Returns the one list shared by all callers, in declaration order, with BannerInline first
     * and NativeFull5 last.
     */
    public static EnumEntries<BannerNativeType> getEntries() {
        return $ENTRIES;
    }

    /**
     * Static fields initialise in source order after the constants, so values() already holds
     * every constant when this list is built.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    BannerNativeType(Integer layoutId, Integer layoutLoadingId) {
        this.layoutId = layoutId;
        this.layoutLoadingId = layoutLoadingId;
    }

    public final Integer getLayoutId() {
        return layoutId;
    }

    public final Integer getLayoutLoadingId() {
        return layoutLoadingId;
    }
}
