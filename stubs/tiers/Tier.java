package tiers;

/**
 * Stand-in for an obfuscated media-library track score (guitar.core.SortComparator kinds 13,
 * 16-21): compared first by its primary, then by its secondary value.
 */
public class Tier {
    public int primary;
    public int secondary;

    public static int comparePrimary(Tier a, Tier b) {
        return Integer.compare(a.primary, b.primary);
    }

    public static int compareSecondary(Tier a, Tier b) {
        return Integer.compare(a.secondary, b.secondary);
    }
}
