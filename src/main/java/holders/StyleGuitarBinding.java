/*
 * Inflates the style-guitar screen layout without a parent and finds six of its child views by id,
 * keeping each as a plain View.
 */
package holders;

import android.view.LayoutInflater;
import android.view.View;

import com.pririria.guitarinstrumenst.R;

/** Views of activity_style_guitar; StyleGuitarActivity casts each to its class. */
public final class StyleGuitarBinding {
    public final View root, tvTitle, ivNext, viewpager2, indicator, adView, btnBottom;

    /**
     * Private, so instances come only from inflate.
     */
    private StyleGuitarBinding(View view) {
        root = view;
        tvTitle = view.findViewById(R.id.tvTitle);
        ivNext = view.findViewById(R.id.ivNext);
        viewpager2 = view.findViewById(R.id.viewpager2);
        indicator = view.findViewById(R.id.indicator);
        adView = view.findViewById(R.id.adView);
        btnBottom = view.findViewById(R.id.btnBottom);
    }

    public static StyleGuitarBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the layout's own root view is returned
        // unattached.
        return new StyleGuitarBinding(inflater.inflate(R.layout.activity_style_guitar, null, false));
    }
}
