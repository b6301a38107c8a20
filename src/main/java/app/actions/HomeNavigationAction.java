/*
 * Turns a home screen click into a no-argument Kotlin function whose effect is picked by an
 * integer selector fixed at construction. invoke always forwards to navigate. For selectors 1 to
 * 5, navigate logs a screen_go event through Tracking and then starts the matching screen with an
 * explicit Intent. Selector 0 starts the purchase screen without logging. Any other selector logs
 * two events and opens an exit dialog sized from the home layout, handing it a HomeActivityHolder
 * that wraps the same activity.
 */
package app.actions;

import android.content.Intent;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririria.guitarinstrumenst.ui.activities.DrumActivity;
import com.pririria.guitarinstrumenst.ui.activities.GuitarActivity;
import com.pririria.guitarinstrumenst.ui.activities.HomeActivity;
import com.pririria.guitarinstrumenst.ui.activities.MenuActivity;
import com.pririria.guitarinstrumenst.ui.activities.PianoActivity;
import com.pririria.guitarinstrumenst.ui.activities.PurchaseActivity;
import com.pririria.guitarinstrumenst.ui.activities.ThemeActivity;
import com.tech.libAds.utils.Tracking;

import binding.ActivityHomeBinding;
import dialogs.ExitDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Click actions of the home screen; the selector picks the target screen. */
public final class HomeNavigationAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Screen that starts every Intent and owns the binding read by the exit branch.
     */
    public final HomeActivity activity;
    /**
     * Chooses the branch in navigate; values outside 0 to 5 all fall to the exit dialog.
     */
    public final int selector;

    public HomeNavigationAction(HomeActivity homeActivity, int i) {
        // Arity zero tells the Kotlin runtime this lambda takes no arguments.
        super(0);
        this.selector = i;
        this.activity = homeActivity;
    }

    @Override
    public final Unit invoke() {
        // Every branch calls navigate and returns Unit, so the selector only matters there.
        switch (this.selector) {
            case 0:
                navigate();
                return Unit.INSTANCE;
            case 1:
                navigate();
                return Unit.INSTANCE;
            case 2:
                navigate();
                return Unit.INSTANCE;
            case 3:
                navigate();
                return Unit.INSTANCE;
            case 4:
                navigate();
                return Unit.INSTANCE;
            case 5:
                navigate();
                return Unit.INSTANCE;
            default:
                navigate();
                return Unit.INSTANCE;
        }
    }

    public final void navigate() {
        switch (this.selector) {
            case 0:
                // Unlike the other screens, the purchase screen is opened without a tracking
                // event.
                this.activity.startActivity(new Intent(this.activity, PurchaseActivity.class));
                return;
            case 1:
                Tracking.logEvent("screen_go", ScreenEventParams.homeMenu);
                this.activity.startActivity(new Intent(this.activity, MenuActivity.class));
                return;
            case 2:
                Tracking.logEvent("screen_go", ScreenEventParams.homePiano);
                this.activity.startActivity(new Intent(this.activity, PianoActivity.class));
                return;
            case 3:
                Tracking.logEvent("screen_go", ScreenEventParams.homeDrum);
                this.activity.startActivity(new Intent(this.activity, DrumActivity.class));
                return;
            case 4:
                Tracking.logEvent("screen_go", ScreenEventParams.homeThemes);
                this.activity.startActivity(new Intent(this.activity, ThemeActivity.class));
                return;
            case 5:
                Tracking.logEvent("screen_go", ScreenEventParams.homeGuitar);
                this.activity.startActivity(new Intent(this.activity, GuitarActivity.class));
                return;
            default:
                // Phone back on home: show the exit dialog slightly narrower than the layout
                Tracking.logEvent("screen_go", ScreenEventLogger.homePhoneBack);
                Tracking.logEvent("button_click", ScreenEventParams.dialogExitDelete);
                ActivityHomeBinding binding = this.activity.binding;
                // The layout width is read at click time, so with a 1080 pixel wide layout the
                // dialog is given 980.
                new ExitDialog(this.activity, ((ConstraintLayout) binding.layout).getWidth() - 100, new HomeActivityHolder(this.activity)).show();
                return;
        }
    }
}
