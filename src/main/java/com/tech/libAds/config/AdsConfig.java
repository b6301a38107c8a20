/*
 * Turns the JSON string stored under the "ads" key of Firebase Remote Config into a cached
 * AdsEntity and answers per-format lookups from it. ensureAdsParsed does this lazily: it parses
 * into the static ads field while that field is null, optionally swaps in fixed unit ids, and
 * fills the shared banner and native lists once by grouping positions on unit id. The inter,
 * native/banner, resume and splash getters first return null or an empty list when AdsSDK reports
 * premium or CMP says ads cannot be shown, then call ensureAdsParsed and read ads. A separate path
 * reads the same key from the bundled remote_config_defaults XML only to check that its JSON
 * parses.
 */
package com.tech.libAds.config;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import com.google.firebase.ktx.Firebase;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;
import com.google.gson.Gson;
import com.tech.libAds.AdsSDK;
import com.tech.libAds.CMP;
import com.tech.libAds.R;
import com.tech.libAds.ad.bannerNative.BannerAd;
import com.tech.libAds.ad.bannerNative.BannerNativeAD;
import com.tech.libAds.ad.bannerNative.NativeAd;
import com.tech.libAds.config.data.AdsEntity;
import com.tech.libAds.config.data.BannerNativeType;
import com.tech.libAds.config.data.InterAdsEntity;
import com.tech.libAds.config.data.InterPosition;
import com.tech.libAds.config.data.NativeBannerAdsEntity;
import com.tech.libAds.config.data.NativeBannerPosition;
import com.tech.libAds.config.data.ResumeAdsEntity;
import com.tech.libAds.config.data.RewardedAdsEntity;
import com.tech.libAds.config.data.SplashAdsEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.xmlpull.v1.XmlPullParserException;

public final class AdsConfig {
    /**
     * Single shared instance; the private constructor keeps callers on it, and all state lives in
     * static fields.
     */
    public static final AdsConfig INSTANCE = new AdsConfig();
    
    /**
     * Parsed config shared by every getter; stays null until a parse yields a non-null object, so
     * ensureAdsParsed tries again on each call until then.
     */
    private static AdsEntity ads;
    /**
     * Built on the first getGson call; the parsing code in this class creates its own Gson
     * instances instead of using this one.
     */
    private static final Lazy gson$delegate = LazyKt.lazy(AdsConfig::gson_delegate$lambda$0);
    /**
     * Filled once by ensureAdsParsed with one BannerAd per distinct banner unit id;
     * getListBannerAds hands out this live list.
     */
    private static final List<BannerAd> listBannerAds = new ArrayList<>();
    /**
     * Filled the same way as listBannerAds, with one NativeAd per distinct native unit id.
     */
    private static final List<NativeAd> listNativeAds = new ArrayList<>();

    private AdsConfig() {
    }

    private static final Gson gson_delegate$lambda$0() {
        return new Gson();
    }

    // Reads the value of the "ads" entry from the bundled remote config defaults XML.
    private final String getJsonAdsInRemoteConfigFile(Context context) {
        // Stays null, so the method returns null when no entry has the key "ads" or when parsing
        // fails.
        String jsonAds = null;
        Resources resources = context.getResources();
        XmlResourceParser parser = resources.getXml(R.xml.remote_config_defaults);
        try {
            int eventType = parser.getEventType();
            // Event codes are the XmlPullParser constants: 1 is END_DOCUMENT, 2 is START_TAG and 3
            // is END_TAG.
            while (eventType != 1) {
                if (eventType == 2 && Intrinsics.areEqual(parser.getName(), "entry")) {
                    String tempKey = null;
                    String tempValue = null;
                    // Scans inside one entry until its closing tag, collecting the text of key and
                    // value in either order. nextText leaves the parser on the child's end tag, so
                    // next() moves past it.
                    while (eventType != 3 || !Intrinsics.areEqual(parser.getName(), "entry")) {
                        if (eventType == 2) {
                            String name = parser.getName();
                            if (Intrinsics.areEqual(name, "key")) {
                                tempKey = parser.nextText();
                            } else if (Intrinsics.areEqual(name, "value")) {
                                tempValue = parser.nextText();
                            }
                        }
                        eventType = parser.next();
                    }
                    // The first entry keyed "ads" wins, and returning here still runs the finally
                    // block that closes the parser. An "ads" entry without a value element returns
                    // null.
                    if (Intrinsics.areEqual(tempKey, "ads")) {
                        return tempValue;
                    }
                }
                eventType = parser.next();
            }
        } catch (XmlPullParserException e) {
            // Malformed XML and read errors are only logged; the method then returns null.
            e.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        } finally {
            parser.close();
        }
        return jsonAds;
    }

    /**
     * Only checks that Gson parses the bundled JSON without throwing and to a non-null object;
     * the parsed object is discarded.
     */
    public final boolean checkJsonAdsRemoteConfigLocalValid() {
        try {
            // Uses the application context held by AdsSDK. A missing "ads" entry gives null JSON,
            // which Gson turns into null, so the result is false.
            String jsonAds = getJsonAdsInRemoteConfigFile(AdsSDK.INSTANCE.getMApp());
            return new Gson().fromJson(jsonAds, AdsEntity.class) != null;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Set-up that the lookup methods below call first. The Remote Config string is parsed only
     * while ads is null, the unit-id override runs on every call, and each list is built only
     * while it is empty. The two list builders sit in their own try blocks so an exception in one
     * does not stop the other. The outer catch keeps a JSON error from reaching callers, though
     * the lists are then skipped for that call.
     */
    public final void ensureAdsParsed() {
        try {
            if (ads == null) {
                String jsonConfig = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).getString("ads");
                ads = new Gson().fromJson(jsonConfig, AdsEntity.class);
            }
            // With isUseUnitTest set, unit ids from the config are replaced by fixed ones per
            // format. Splash gets the same id as resume ads when isUseOpen is true and the same id
            // as inter ads otherwise.
            if (AdsSDK.INSTANCE.isUseUnitTest()) {
                AdsEntity adsEntity = ads;
                if (adsEntity != null) {
                    adsEntity.getInterAds().setUnitId("ca-app-pub-3940256099942544/1033173712");
                    adsEntity.getResumeAds().setUnitId("ca-app-pub-3940256099942544/9257395921");
                    adsEntity.getSplashAds().setUnitId(adsEntity.getSplashAds().isUseOpen() ? "ca-app-pub-3940256099942544/9257395921" : "ca-app-pub-3940256099942544/1033173712");
                    // Matching is case-sensitive on the enum name. A "Banner..." type containing
                    // "Collapsible" gets one id, other "Banner..." types get another, and
                    // "Native..." types get a third. Positions with a null or other type keep
                    // their id.
                    for (NativeBannerPosition it : adsEntity.getNativeBannerAds().getPositions()) {
                        BannerNativeType type = it.getType();
                        if (type != null) {
                            String type2 = type.name();
                            if (type2 != null && StringsKt.startsWith(type2, "Banner", false)) {
                                if (StringsKt.contains(it.getType().name(), "Collapsible", false)) {
                                    it.setUnitId("ca-app-pub-3940256099942544/2014213617");
                                } else {
                                    it.setUnitId("ca-app-pub-3940256099942544/6300978111");
                                }
                                continue;
                            }
                        }
                        BannerNativeType type3 = it.getType();
                        if (type3 != null) {
                            String type4 = type3.name();
                            if (type4 != null && StringsKt.startsWith(type4, "Native", false)) {
                                it.setUnitId("ca-app-pub-3940256099942544/2247696110");
                            }
                        }
                    }
                    adsEntity.getRewardedAds().setUnitId("ca-app-pub-3940256099942544/5224354917");
                }
            }
            try {
                // Runs only while the list is empty, so a call made before ads is parsed leaves it
                // empty for a later call to fill. Because the override above runs first, the lists
                // carry the replaced ids.
                if (listBannerAds.isEmpty()) {
                    AdsEntity adsEntity2 = ads;
                    NativeBannerAdsEntity nativeBannerAdsEntity = adsEntity2 != null ? adsEntity2.getNativeBannerAds() : null;
                    List<NativeBannerPosition> listBannerPos = nativeBannerAdsEntity != null ? nativeBannerAdsEntity.getPositions() : null;
                    Map<String, List<NativeBannerPosition>> map = null;
                    if (listBannerPos != null) {
                        // Banner positions with a unit id, grouped by unit id
                        List<NativeBannerPosition> bannerPositions = new ArrayList<>();
                        for (NativeBannerPosition position : listBannerPos) {
                            // Positions with a null type or a blank unit id are dropped. This
                            // check lower-cases the enum name, so unlike the override above it
                            // ignores case.
                            if (position.getType() != null && !StringsKt.isBlank(position.getUnitId())) {
                                String typeName = position.getType().name().toLowerCase(Locale.getDefault());
                                if (StringsKt.startsWith(typeName, "banner", false)) {
                                    bannerPositions.add(position);
                                }
                            }
                        }
                        // LinkedHashMap keeps unit ids in the order first seen. Example: A(banner,
                        // u1), B(banner, u2), C(banner, u1) gives {u1: [A, C], u2: [B]}, which
                        // yields two BannerAd objects with u1 first.
                        map = new LinkedHashMap<>();
                        for (NativeBannerPosition position : bannerPositions) {
                            String unitId = position.getUnitId();
                            List<NativeBannerPosition> group = map.get(unitId);
                            if (group == null) {
                                group = new ArrayList<>();
                                map.put(unitId, group);
                            }
                            group.add(position);
                        }
                    }
                    if (map != null) {
                        for (Map.Entry<String, List<NativeBannerPosition>> entry : map.entrySet()) {
                            String key = entry.getKey();
                            Iterable<NativeBannerPosition> iterable = entry.getValue();
                            // Each position becomes an AdSpace carrying its name space, type,
                            // forceReload and enable flag, so disabled positions are still listed
                            // with enable false. collectionSizeOrDefault only presizes the list to
                            // the group's size.
                            List<BannerNativeAD.AdSpace> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                            for (NativeBannerPosition it2 : iterable) {
                                arrayList.add(new BannerNativeAD.AdSpace(it2.getNameSpace(), it2.getType(), it2.getForceReload(), it2.isEnable()));
                            }
                            BannerAd bannerAd = new BannerAd(key, arrayList);
                            listBannerAds.add(bannerAd);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Same steps as the banner block, but filtered on types whose lower-cased name
                // starts with "native" and producing NativeAd objects.
                if (listNativeAds.isEmpty()) {
                    AdsEntity adsEntity3 = ads;
                    NativeBannerAdsEntity nativeBannerAdsEntity2 = adsEntity3 != null ? adsEntity3.getNativeBannerAds() : null;
                    List<NativeBannerPosition> listBannerPos2 = nativeBannerAdsEntity2 != null ? nativeBannerAdsEntity2.getPositions() : null;
                    Map<String, List<NativeBannerPosition>> map2 = null;
                    if (listBannerPos2 != null) {
                        // Native positions with a unit id, grouped by unit id
                        List<NativeBannerPosition> nativePositions = new ArrayList<>();
                        for (NativeBannerPosition position : listBannerPos2) {
                            if (position.getType() != null && !StringsKt.isBlank(position.getUnitId())) {
                                String typeName = position.getType().name().toLowerCase(Locale.getDefault());
                                if (StringsKt.startsWith(typeName, "native", false)) {
                                    nativePositions.add(position);
                                }
                            }
                        }
                        map2 = new LinkedHashMap<>();
                        for (NativeBannerPosition position : nativePositions) {
                            String unitId = position.getUnitId();
                            List<NativeBannerPosition> group = map2.get(unitId);
                            if (group == null) {
                                group = new ArrayList<>();
                                map2.put(unitId, group);
                            }
                            group.add(position);
                        }
                    }
                    if (map2 != null) {
                        for (Map.Entry<String, List<NativeBannerPosition>> entry2 : map2.entrySet()) {
                            String key2 = entry2.getKey();
                            Iterable<NativeBannerPosition> iterable2 = entry2.getValue();
                            List<BannerNativeAD.AdSpace> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                            for (NativeBannerPosition it3 : iterable2) {
                                arrayList2.add(new BannerNativeAD.AdSpace(it3.getNameSpace(), it3.getType(), it3.getForceReload(), it3.isEnable()));
                            }
                            NativeAd ad = new NativeAd(key2, arrayList2);
                            listNativeAds.add(ad);
                        }
                    }
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
    }

    /**
     * Reads the cache without calling ensureAdsParsed. It returns an empty string until another
     * method has parsed the config, and also when the config has no app id.
     */
    public final String getAdmobAppId() {
        AdsEntity adsEntity = ads;
        if (adsEntity == null) {
            return "";
        }
        String admobAppId = adsEntity.getAdmobAppId();
        if (admobAppId == null) {
            return "";
        }
        return admobAppId;
    }

    /**
     * Raw cached entity with no premium or consent gate and no parsing; null before the first
     * successful parse.
     */
    public final AdsEntity getAdsConfig() {
        return ads;
    }

    public final InterAdsEntity getInterAdsConfig() {
        // True when the user is premium or CMP reports that ads cannot be shown; null is then
        // returned without touching the config. Example: isPremium false and canShowAd true give
        // false, so the lookup goes on.
        boolean checkRequestInter = !(!AdsSDK.INSTANCE.isPremium() && CMP.INSTANCE.getCanShowAd());
        InterAdsEntity interAdsEntity = null;
        if (checkRequestInter) {
            return null;
        }
        ensureAdsParsed();
        AdsEntity adsEntity2 = ads;
        // Unlike getInter, this method does not check the inter section's enable flag.
        if (adsEntity2 != null) {
            interAdsEntity = adsEntity2.getInterAds();
        }
        return interAdsEntity;
    }

    /**
     * Returns the first inter position whose name space equals nameSpace and that is enabled. It
     * returns null when gated, when the config is not parsed, when inter ads are disabled as a
     * whole, or when no enabled position matches. A disabled match is skipped in favour of a later
     * enabled one.
     */
    public final InterPosition getInter(String nameSpace) {
        boolean checkRequestInter = !(!AdsSDK.INSTANCE.isPremium() && CMP.INSTANCE.getCanShowAd());
        InterPosition interPosition = null;
        if (checkRequestInter) {
            return null;
        }
        ensureAdsParsed();
        AdsEntity adsEntity = ads;
        if (adsEntity == null || !adsEntity.getInterAds().isEnable()) {
            return null;
        }
        Iterator<InterPosition> it = adsEntity.getInterAds().getPositions().iterator();
        while (true) {
            if (it.hasNext()) {
                InterPosition candidate = it.next();
                if (Intrinsics.areEqual(candidate.getNameSpace(), nameSpace) && candidate.isEnable()) {
                    interPosition = candidate;
                    break;
                }
            } else {
                break;
            }
        }
        return interPosition;
    }

    /**
     * Same lookup as getInter over the native/banner positions, with that section's enable flag
     * checked first.
     */
    public final NativeBannerPosition getNativeBanner(String nameSpace) {
        boolean checkRequestInter = !(!AdsSDK.INSTANCE.isPremium() && CMP.INSTANCE.getCanShowAd());
        NativeBannerPosition nativeBannerPosition = null;
        if (checkRequestInter) {
            return null;
        }
        ensureAdsParsed();
        AdsEntity adsEntity = ads;
        if (adsEntity == null || !adsEntity.getNativeBannerAds().isEnable()) {
            return null;
        }
        Iterator<NativeBannerPosition> it = adsEntity.getNativeBannerAds().getPositions().iterator();
        while (true) {
            if (it.hasNext()) {
                NativeBannerPosition candidate = it.next();
                if (Intrinsics.areEqual(candidate.getNameSpace(), nameSpace) && candidate.isEnable()) {
                    nativeBannerPosition = candidate;
                    break;
                }
            } else {
                break;
            }
        }
        return nativeBannerPosition;
    }

    /**
     * Finds the first position with the given name space, enabled or not, and returns every
     * position sharing its unit id, including that position and any disabled ones. If no name
     * space matches, the comparison is against null, so the result holds the positions whose unit
     * id is null. A gated call, an unparsed config or a disabled section gives an empty list.
     */
    public final List<NativeBannerPosition> getNativeBannerDiffNameSpaceButSameUnitId(String nameSpace) {
        boolean checkRequestInter = !(!AdsSDK.INSTANCE.isPremium() && CMP.INSTANCE.getCanShowAd());
        if (checkRequestInter) {
            return CollectionsKt.emptyList();
        }
        ensureAdsParsed();
        AdsEntity adsEntity = ads;
        if (adsEntity == null) {
            return CollectionsKt.emptyList();
        }
        if (!adsEntity.getNativeBannerAds().isEnable()) {
            return CollectionsKt.emptyList();
        }
        Iterator<NativeBannerPosition> it = adsEntity.getNativeBannerAds().getPositions().iterator();
        Object obj = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object possibleValue = it.next();
            if (Intrinsics.areEqual(((NativeBannerPosition) possibleValue).getNameSpace(), nameSpace)) {
                obj = possibleValue;
                break;
            }
        }
        NativeBannerPosition item = (NativeBannerPosition) obj;
        Iterable<NativeBannerPosition> positions = adsEntity.getNativeBannerAds().getPositions();
        List<NativeBannerPosition> sameUnitPositions = new ArrayList<>();
        for (NativeBannerPosition it2 : positions) {
            if (Intrinsics.areEqual(it2.getUnitId(), item != null ? item.getUnitId() : null)) {
                sameUnitPositions.add(it2);
            }
        }
        return sameUnitPositions;
    }

    /**
     * Null when gated, when the config is not parsed, or when resume ads are disabled; otherwise
     * returns the resume section.
     */
    public final ResumeAdsEntity getResumeAds() {
        boolean checkRequestInter = !(!AdsSDK.INSTANCE.isPremium() && CMP.INSTANCE.getCanShowAd());
        AdsEntity adsEntity = null;
        if (checkRequestInter) {
            return null;
        }
        ensureAdsParsed();
        AdsEntity adsEntity2 = ads;
        if (adsEntity2 != null && adsEntity2.getResumeAds().isEnable()) {
            adsEntity = adsEntity2;
        }
        if (adsEntity != null) {
            return adsEntity.getResumeAds();
        }
        return null;
    }

    /**
     * Unlike the other section getters, this one applies no premium/consent gate and no enable
     * check; it returns null only when no config could be parsed.
     */
    public final RewardedAdsEntity getRewardAdsConfig() {
        ensureAdsParsed();
        AdsEntity adsEntity = ads;
        if (adsEntity != null) {
            return adsEntity.getRewardedAds();
        }
        return null;
    }

    /**
     * Same rules as getResumeAds, applied to the splash section.
     */
    public final SplashAdsEntity getSplashAds() {
        boolean checkRequestInter = !(!AdsSDK.INSTANCE.isPremium() && CMP.INSTANCE.getCanShowAd());
        AdsEntity adsEntity = null;
        if (checkRequestInter) {
            return null;
        }
        ensureAdsParsed();
        AdsEntity adsEntity2 = ads;
        if (adsEntity2 != null && adsEntity2.getSplashAds().isEnable()) {
            adsEntity = adsEntity2;
        }
        if (adsEntity != null) {
            return adsEntity.getSplashAds();
        }
        return null;
    }

    public final Gson getGson() {
        return (Gson) gson$delegate.getValue();
    }

    /**
     * Returns the live list, not a copy. It stays empty until ensureAdsParsed has built it, and
     * this getter does not trigger that.
     */
    public final List<BannerAd> getListBannerAds() {
        return listBannerAds;
    }

    public final List<NativeAd> getListNativeAds() {
        return listNativeAds;
    }

    /**
     * The interval and timeout getters parse on demand but skip the premium/consent gate, and fall
     * back to 0 when no config is available.
     */
    public final long getTimeIntervalINTERvsOPEN() {
        ensureAdsParsed();
        AdsEntity adsEntity = ads;
        if (adsEntity != null) {
            return adsEntity.getInterAds().getIntervalWithOpenAds();
        }
        return 0;
    }

    /**
     * Reads the inter section's interval between two inter ads; 0 without a config.
     */
    public final long getTimeIntervalINTERvsINTER() {
        ensureAdsParsed();
        AdsEntity adsEntity = ads;
        if (adsEntity != null) {
            return adsEntity.getInterAds().getInterval();
        }
        return 0;
    }

    /**
     * Reads the resume section's interval; 0 without a config.
     */
    public final long getTimeIntervalOPENvsOPEN() {
        ensureAdsParsed();
        AdsEntity adsEntity = ads;
        if (adsEntity != null) {
            return adsEntity.getResumeAds().getTimeInterval();
        }
        return 0;
    }

    /**
     * Timeout from the rewarded section; 0 when no config has been parsed.
     */
    public final long getRewardTimeout() {
        ensureAdsParsed();
        AdsEntity adsEntity = ads;
        if (adsEntity != null) {
            return adsEntity.getRewardedAds().getTimeout();
        }
        return 0;
    }
}
