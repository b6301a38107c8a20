package layoutbinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of the splash ad-experience dialog (kind 4); only its root is read. */
public final class SplashExitBinding {
    public final ConstraintLayout root;

    public SplashExitBinding(ConstraintLayout root, View btnNoThanks, View btnOk, View image, View text,
            View message, int kind) {
        this.root = root;
    }
}
