package bindings;

/** Stand-in for a DI library instance context (guitar.core.GuitarActionTask kind 9 and its default kind): its scope (data). */
public class ChooseSongLayoutBinding {
    public Object data;
}
