package backpress;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function0;

/** Enabled back callback that runs the screen's back action (kind 3: BaseActivity.addBackCallback). */
public final class BackPressCallback extends OnBackPressedCallback {
    public final Function0 onBack;
    public final int kind;

    public BackPressCallback(Function0 onBack, int kind) {
        super(true);
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        onBack.invoke();
    }
}
