package playback;

/** Stand-in for an obfuscated media-library record of a track (guitar.core.SortComparator kind 8). */
public class RecordInfo {
    public Track track;
}
