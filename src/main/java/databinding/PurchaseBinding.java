/*
 * Carries the purchase screen's views for PurchaseActivity: root, ad frame, five buttons, an extra
 * view and the plan list.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.pririria.guitarinstrumenst.R;

/**
 * Views of PurchaseActivity's layout (R.layout.activity_purchase), looked up by the activity. button0 back, button1
 * continue, button2 terms, button3 policy, button4 restore.
 */
public final class PurchaseBinding {
    public final ConstraintLayout root;
    public final FrameLayout adView;
    public final ImageView button0;
    public final LinearLayout button1;
    public final TextView button4;
    public final View extraView;
    public final RecyclerView recycler;
    public final TextView button3;
    public final TextView button2;

    /**
     * Arguments go in this order, with button4 before extraView and button3 before button2. The
     * three TextView buttons share a type, so passing them swapped compiles but leaves each field
     * pointing at the wrong view.
     */
    public PurchaseBinding(ConstraintLayout root, FrameLayout adView, ImageView button0, LinearLayout button1,
            TextView button4, View extraView, RecyclerView recycler, TextView button3, TextView button2) {
        this.root = root;
        this.adView = adView;
        this.button0 = button0;
        this.button1 = button1;
        this.button4 = button4;
        this.extraView = extraView;
        this.recycler = recycler;
        this.button3 = button3;
        this.button2 = button2;
    }
}
