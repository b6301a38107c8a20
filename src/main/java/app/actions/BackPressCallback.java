package app.actions;

/**
 * The enabled flag is passed straight to the superclass constructor.
 */
public final class BackPressCallback extends c.OnBackPressedCallback {
    public BackPressCallback(boolean enabled) {
        super(enabled);
    }

    // Consumes the back press without doing anything
    @Override // c.OnBackPressedCallback
    public final void a() {
    }
}
