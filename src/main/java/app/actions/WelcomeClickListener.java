/*
 * Click handler for the welcome screen's two buttons: kind 0 goes to Home, and any other kind
 * opens the guitar screen with EXTRA_WELCOME set. Both log a screen_go event built by
 * WelcomeEventParams of the same kind. Both then finish the welcome activity so it leaves the back
 * stack.
 */
package app.actions;

import android.content.Intent;
import android.view.View;

import com.pririria.guitarinstrumenst.ui.activities.GuitarActivity;
import com.pririria.guitarinstrumenst.ui.activities.HomeActivity;
import com.pririria.guitarinstrumenst.ui.activities.WelcomeActivity;
import com.tech.libAds.utils.Tracking;

import kotlin.jvm.internal.Intrinsics;

public final class WelcomeClickListener implements View.OnClickListener {
    public final int kind;
    public final WelcomeActivity activity;

    public WelcomeClickListener(WelcomeActivity welcomeActivity, int i) {
        this.kind = i;
        this.activity = welcomeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // The event is logged before navigation, and its parameters read the activity's
                // randomNumber.
                Tracking.logEvent("screen_go", new WelcomeEventParams(this.activity, 0));
                this.activity.startActivity(new Intent(this.activity, HomeActivity.class));
                this.activity.finish();
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Tracking.logEvent("screen_go", new WelcomeEventParams(this.activity, 1));
                Intent intent = new Intent(this.activity, GuitarActivity.class);
                // The extra is set only on this path; the Home path sends no extras.
                intent.putExtra("EXTRA_WELCOME", true);
                this.activity.startActivity(intent);
                this.activity.finish();
                return;
            }
        }
    }
}
