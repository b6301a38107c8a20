package tiers;

import ordering.TierKey;

/** Stand-in for an obfuscated media-library holder of the default ordering key read by guitar.core.SortComparator. */
public final class TierRegistry {
    public static final TierKey defaultKey = new TierKey();

    private TierRegistry() {
    }
}
