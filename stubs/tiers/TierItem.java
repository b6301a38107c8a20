package tiers;

/** Stand-in for an obfuscated media-library score (guitar.core.SortComparator kind 15), ordered by value. */
public class TierItem {
    public int value;

    public int compareWith(TierItem other) {
        return Integer.compare(value, other.value);
    }
}
