/*
 * Consent-result callback for the splash screen. It stops the Firebase trace that timed the
 * consent step, then either starts ad loading or shows an ExitDialog sized to the splash layout.
 * When the result is false, the activity's binding must already be set.
 */
package app.actions;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.firebase.perf.metrics.Trace;
import com.pririria.guitarinstrumenst.ui.activities.SplashActivity;

import databinding.ActivityThemeBinding;
import dialogs.ExitDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SplashConsentResult extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Trace trace;
    public final SplashActivity activity;

    public SplashConsentResult(Trace trace, long startTime, SplashActivity splashActivity) {
        super(1);
        this.trace = trace;
        this.activity = splashActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        // Unboxing throws unless the argument is a non-null Boolean.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        // Stopping first means the trace covers only the wait for the consent result, not ad
        // loading or the dialog.
        this.trace.stop();
        System.currentTimeMillis();
        SplashActivity splashActivity = this.activity;
        // A true result goes straight to loadAds; false shows the dialog instead.
        if (booleanValue) {
            splashActivity.loadAds();
        } else {
            ActivityThemeBinding activityThemeBinding = splashActivity.binding;
            // An unset binding throws UninitializedPropertyAccessException naming binding; the
            // throw null after it is never reached.
            if (activityThemeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Dialog width: layout width minus a fixed margin
            int width = ((ConstraintLayout) activityThemeBinding.rootLayout).getWidth() - 100;
            // A root layout 1080 px wide gives the dialog a width of 980. getWidth is 0 before
            // layout, which would give -100.
            SplashDialogCallback callback = new SplashDialogCallback(splashActivity);
            ExitDialog exitDialog = new ExitDialog(splashActivity, width, callback);
            exitDialog.show();
        }
        return Unit.INSTANCE;
    }
}
