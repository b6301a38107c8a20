package links;

/** Stand-in for a DI library scope as guitar.core.GuitarActionTask kind 9 reads it: its key. */
public class LinkEntry {
    public String key;
}
