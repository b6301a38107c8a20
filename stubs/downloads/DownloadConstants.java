package downloads;

/** Stand-in for an obfuscated media-library constants holder read by guitar.core.SortComparator. */
public final class DownloadConstants {
    public static int mode;

    private DownloadConstants() {
    }
}
