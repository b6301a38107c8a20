/*
 * Names the five ad formats that the library handles, and exposes them as a Kotlin EnumEntries
 * list in declaration order.
 */
package com.tech.libAds.config.data.enums;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum AdType {
    Open,
    Inter,
    Banner,
    Native,
    Reward;

    public static EnumEntries<AdType> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<AdType> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
