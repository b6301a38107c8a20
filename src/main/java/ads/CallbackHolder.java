package ads;

/**
 * Wraps a single h.c_2 listener, fixed at construction.
 */
public final class CallbackHolder {

    public CallbackHolder(h.c_2 listener) {
        this.listener = listener;
    }

    public final h.c_2 listener;

}
