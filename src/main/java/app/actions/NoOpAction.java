package app.actions;

import x9.Unit;

public final class NoOpAction extends K9.Lambda implements J9.Function0 {
    /**
     * Shared instance whose invoke does nothing and returns Unit.INSTANCE.
     */
    public static final NoOpAction NO_OP = new NoOpAction(0);

    public NoOpAction(int i) {
        super(i);
    }

    @Override // J9.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
