package flags;

/** Stand-in for an obfuscated media-library flags holder read by guitar.core.SortComparator. */
public final class Flags {
    public static int value;

    private Flags() {
    }
}
