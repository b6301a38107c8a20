package items;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding of a welcome text block with one text (kinds 0 and 1). */
public final class ItemTitleBinding {
    public final ConstraintLayout root;
    public final TextView txtSubTitle1;

    public ItemTitleBinding(ConstraintLayout root, TextView txtSubTitle1, int kind) {
        this.root = root;
        this.txtSubTitle1 = txtSubTitle1;
    }
}
