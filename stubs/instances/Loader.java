package instances;

import bindings.ChooseSongLayoutBinding;

/** Stand-in for a DI library single-instance factory (guitar.core.GuitarActionTask default kind): the instance once made. */
public abstract class Loader {
    public Object value;

    public abstract Object create(ChooseSongLayoutBinding context);
}
