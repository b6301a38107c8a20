package items;

/** Stand-in for an obfuscated library item that guitar.core.SortComparator kind 7 orders by rank. */
public class ItemInfo {
    public int rank;
}
