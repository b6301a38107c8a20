package datastore;

/** Stand-in for androidx.datastore's preferences delegate as guitar.core.GuitarActionTask kind 1 reads it: the store's name. */
public class DataStoreName {
    public String name;
}
