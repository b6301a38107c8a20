/*
 * Inflates the rate dialog without a parent and finds its emoji, star and button views by id. Each
 * is kept as a plain View for the caller to cast.
 */
package ratebinding;

import android.view.LayoutInflater;
import android.view.View;

import com.pririria.guitarinstrumenst.R;

/** View binding of the rate dialog: emoji, five stars and the submit, done and later buttons. */
public final class RateDialogBinding {
    public final View root;
    public final View imgEmoji;
    public final View icStar1;
    public final View icStar2;
    public final View icStar3;
    public final View icStar4;
    public final View icStar5;
    public final View btnSubmit;
    public final View btnDone;
    public final View btnLater;

    public RateDialogBinding(View root) {
        this.root = root;
        // findViewById returns null for an id that dialog_rate lacks, and that null is stored
        // without a check.
        imgEmoji = root.findViewById(R.id.imgEmoji);
        icStar1 = root.findViewById(R.id.icStar1);
        icStar2 = root.findViewById(R.id.icStar2);
        icStar3 = root.findViewById(R.id.icStar3);
        icStar4 = root.findViewById(R.id.icStar4);
        icStar5 = root.findViewById(R.id.icStar5);
        // The field names drop "Rate" from the ids: btnSubmit is btnRateSubmit, and the same holds
        // for done and later.
        btnSubmit = root.findViewById(R.id.btnRateSubmit);
        btnDone = root.findViewById(R.id.btnRateDone);
        btnLater = root.findViewById(R.id.btnRateLater);
    }

    public static RateDialogBinding inflate(LayoutInflater inflater) {
        return new RateDialogBinding(inflater.inflate(R.layout.dialog_rate, null, false));
    }
}
