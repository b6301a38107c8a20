/*
 * Implements r_2.b_2 by carrying an owner, an ad unit and an SDK object. When an Activity arrives,
 * it casts the activity to the debugger screen type its mode expects and forwards all four values
 * to b0_2.
 */
package app.ads.callbacks;

import android.app.Activity;

import com.applovin.impl.kb;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.mediation.MaxDebuggerWaterfallSegmentsActivity;

public final class DebuggerAdUnitListener implements com.applovin.impl.r_2.b_2 {
    public final int mode;
    public final com.applovin.impl.z_2 owner;
    public final kb adUnit;
    public final com.applovin.impl.sdk.j_2 sdk;

    public DebuggerAdUnitListener(com.applovin.impl.z_2 owner, kb adUnit, com.applovin.impl.sdk.j_2 sdk, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.adUnit = adUnit;
        this.sdk = sdk;
    }

    @Override
    public final void a(Activity activity) {
        int mode = this.mode;
        kb adUnit = this.adUnit;
        com.applovin.impl.z_2 owner = this.owner;
        com.applovin.impl.sdk.j_2 sdk = this.sdk;
        // Mode 0 expects a MaxDebuggerAdUnitDetailActivity and any other mode expects a
        // MaxDebuggerWaterfallSegmentsActivity; passing the other screen type throws
        // ClassCastException.
        switch (mode) {
            case 0:
                com.applovin.impl.b0_2.c(owner, adUnit, sdk, (MaxDebuggerAdUnitDetailActivity) activity);
                return;
            default:
                com.applovin.impl.b0_2.b(owner, adUnit, sdk, (MaxDebuggerWaterfallSegmentsActivity) activity);
                return;
        }
    }
}
