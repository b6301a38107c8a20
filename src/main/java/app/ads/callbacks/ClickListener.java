/*
 * Routes a view click to one of two d0_2 helpers with the captured target: kind 0 calls a, and any
 * other value calls b.
 */
package app.ads.callbacks;

import android.view.View;

import com.applovin.impl.d0_2;

public final class ClickListener implements View.OnClickListener {

    public final int kind;

    public final com.applovin.impl.d0_2 target;

    public ClickListener(com.applovin.impl.d0_2 cb, int k) {
        kind = k;
        target = cb;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0   :
                d0_2.a(target,view);
                break;
            default:
                d0_2.b(target,view);
                break;
        }
    }

}
