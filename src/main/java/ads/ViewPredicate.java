/*
 * Implements the k0.s_2 view check i around a location string, a kind code, an ad type name and a
 * handler.
 */
package ads;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

public final class ViewPredicate implements k0.s_2 {
    public Object error;
    public final Object location;
    public final int kind;
    public final Object adTypeName;
    public final Object handler;

    public ViewPredicate(String name, String location, int kind, String adTypeName, H2.j_2 handler) {
        // location and adTypeName go through K9.j_2.e before being stored; handler is kept as
        // given.
        K9.j_2.e(location, "location");
        K9.j_2.e(adTypeName, "adTypeName");
        this.location = location;
        this.kind = kind;
        this.adTypeName = adTypeName;
        this.handler = handler;
    }

    @Override
    public final boolean i(View view) {
        // handler must be an AppBarLayout.BaseBehavior when i runs, or this cast throws
        // ClassCastException.
        AppBarLayout.BaseBehavior behavior = (AppBarLayout.BaseBehavior) handler;
        // location is passed to U1.t0_2.u before the branch on kind is taken.
        U1.t0_2.u(location);
        behavior.getClass();
        switch (kind) {
            case 0: throw null;
            case 1:
                throw null;
            case 2:
                throw null;
            default:
                throw null;
        }
    }
}
