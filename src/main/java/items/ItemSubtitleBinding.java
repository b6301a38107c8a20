package items;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding of a welcome text block with two subtitles and a title (kinds 0, 1 and 15). */
public final class ItemSubtitleBinding {
    public final ConstraintLayout root;
    public final TextView txtSubTitle1;
    public final TextView txtSubTitle2;
    public final TextView txtTitle;

    public ItemSubtitleBinding(ConstraintLayout root, TextView txtSubTitle1, TextView txtSubTitle2,
            TextView txtTitle, int kind) {
        this.root = root;
        this.txtSubTitle1 = txtSubTitle1;
        this.txtSubTitle2 = txtSubTitle2;
        this.txtTitle = txtTitle;
    }
}
