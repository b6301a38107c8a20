package com.tech.libAds.config.data.enums;

import E9.EnumEntries;

import R1.a_2;

/**
 * Declaration order fixes ordinal() and the order of getEntries(); reordering changes both.
 */
public enum AdType {
    Open,
    Inter,
    Banner,
    Native,
    Reward;

    public static EnumEntries<AdType> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<AdType> $ENTRIES = a_2.enumEntries(values());
}
