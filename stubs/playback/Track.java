package playback;

/** Stand-in for an obfuscated media-library track (guitar.core.SortComparator kinds 8 and 9): its id and length. */
public class Track {
    public int id;
    public long length;
}
