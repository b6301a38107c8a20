/*
 * Inflates the landscape purchase layout and resolves its views by id once, so
 * PurchaseLandscapeActivity reads them as plain fields.
 */
package bindings;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pririria.guitarinstrumenst.R;

/** Views of PurchaseLandscapeActivity's layout. */
public final class PurchaseLandscapeBinding {
    public final ConstraintLayout root;
    public final FrameLayout adView;
    public final RecyclerView rvProduct;
    public final TextView btTermOfUse;
    public final TextView btPrivacyPolicy;
    public final TextView btContact;
    public final TextView btRestorePurchase;
    public final TextView btnContinue;

    /**
     * Private, so inflate is the only way to get an instance and every field comes from that one
     * inflated tree.
     */
    private PurchaseLandscapeBinding(ConstraintLayout root) {
        this.root = root;
        // findViewById returns null for an id the layout lacks, and that null is stored as is.
        this.adView = root.findViewById(R.id.adView);
        this.rvProduct = root.findViewById(R.id.rvProduct);
        this.btTermOfUse = root.findViewById(R.id.btTermOfUse);
        this.btPrivacyPolicy = root.findViewById(R.id.btPrivacyPolicy);
        this.btContact = root.findViewById(R.id.btContact);
        this.btRestorePurchase = root.findViewById(R.id.btRestorePurchase);
        this.btnContinue = root.findViewById(R.id.btnContinue);
    }

    public static PurchaseLandscapeBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the caller still attaches root, for example with
        // setContentView; a layout root that is not a ConstraintLayout fails the cast.
        return new PurchaseLandscapeBinding(
                (ConstraintLayout) inflater.inflate(R.layout.activity_purchase_landscape, null, false));
    }
}
