package tracks;

/** Stand-in for an obfuscated media-library track info (guitar.core.SortComparator kinds 22 and 23): index and weight. */
public class TrackInfo {
    public int index;
    public float weight;
}
