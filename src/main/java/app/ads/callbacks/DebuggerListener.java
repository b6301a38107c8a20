/*
 * Implements r_2.b_2 for screens that need only an owner and an SDK object, forwarding both with
 * the received Activity to one of two static methods of c0_2.
 */
package app.ads.callbacks;

import android.app.Activity;

import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;

public final class DebuggerListener implements com.applovin.impl.r_2.b_2 {
    public final int mode;
    public final com.applovin.impl.z_2 owner;
    public final com.applovin.impl.sdk.j_2 sdk;

    public DebuggerListener(com.applovin.impl.z_2 owner, com.applovin.impl.sdk.j_2 sdk, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.sdk = sdk;
    }

    @Override
    public final void a(Activity activity) {
        int mode = this.mode;
        com.applovin.impl.z_2 owner = this.owner;
        com.applovin.impl.sdk.j_2 sdk = this.sdk;
        // Mode 0 casts the activity to MaxDebuggerAdUnitDetailActivity, and every other mode casts
        // it to MaxDebuggerAdUnitWaterfallsListActivity, so a mismatched screen throws
        // ClassCastException.
        switch (mode) {
            case 0:
                com.applovin.impl.c0_2.b(owner, sdk, (MaxDebuggerAdUnitDetailActivity) activity);
                return;
            default:
                com.applovin.impl.c0_2.c(owner, sdk, (MaxDebuggerAdUnitWaterfallsListActivity) activity);
                return;
        }
    }
}
