package tiers;

/** Stand-in for an obfuscated media-library score (guitar.core.SortComparator kind 14), ordered by value. */
public class TierEntry implements Comparable<TierEntry> {
    public int value;

    public int compareWith(TierEntry other) {
        return Integer.compare(value, other.value);
    }

    @Override
    public int compareTo(TierEntry other) {
        return compareWith(other);
    }
}
