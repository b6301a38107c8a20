package listeners;

/** Marks the screen (GuitarActivity) that BaseActivity hands the next step after a storage grant. */
public interface GuitarHost {
}
