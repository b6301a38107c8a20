package instances;

import java.util.HashMap;

import bindings.ChooseSongLayoutBinding;

/** Stand-in for a DI library per-scope instance factory (guitar.core.GuitarActionTask kind 9): instances by scope key. */
public abstract class Cache {
    public final HashMap<Object, Object> map = new HashMap<>();

    public abstract Object compute(ChooseSongLayoutBinding context);
}
