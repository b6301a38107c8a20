// Stand-in for the dots indicator library's base indicator class under its obfuscated name, as
// app.ui.browse.PositionClickListener names it: it holds the attached pager and whether the dots
// react to taps.
package p8;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public abstract class d_2 extends View {
    private b_2 pager;
    private boolean dotsClickable = true;

    public d_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public b_2 getPager() {
        return pager;
    }

    public void setPager(b_2 pager) {
        this.pager = pager;
        requestLayout();
        invalidate();
    }

    public boolean getDotsClickable() {
        return dotsClickable;
    }
}
