package store;

/** Stand-in for an obfuscated library state entry that StateStore dispatches (guitar.core.GuitarActionTask kind 2). */
public class StateItem {
}
