package downloads;

/** Stand-in for an obfuscated media-library download record (guitar.core.SortComparator kinds 4-6 order by time). */
public class Download {
    public long time;
}
