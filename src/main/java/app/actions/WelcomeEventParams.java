/*
 * Builds screen_go parameters for the welcome screen's buttons. screen_start joins "WELCOME_" with
 * the activity's randomNumber, and kind selects the button and destination: 0 gives home and HOME,
 * any other value gives play_now and GUITAR. invoke casts its argument to ParametersBuilder and
 * forwards it to addParams.
 */
package app.actions;

import com.google.firebase.analytics.ParametersBuilder;
import com.pririria.guitarinstrumenst.ui.activities.WelcomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class WelcomeEventParams extends Lambda implements Function1 {
    public final int kind;
    public final WelcomeActivity activity;

    public WelcomeEventParams(WelcomeActivity welcomeActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = welcomeActivity;
    }

    public final void addParams(ParametersBuilder parametersBuilder) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(parametersBuilder, "$this$logEvent");
                // randomNumber is read when the event is built; a value of 2 gives WELCOME_2.
                parametersBuilder.param("screen_start", "WELCOME_" + this.activity.randomNumber);
                parametersBuilder.param("button", "home");
                parametersBuilder.param("screen_destination", "HOME");
                return;
            default:
                Intrinsics.checkNotNullParameter(parametersBuilder, "$this$logEvent");
                // Same screen_start as case 0; only the button and destination differ.
                parametersBuilder.param("screen_start", "WELCOME_" + this.activity.randomNumber);
                parametersBuilder.param("button", "play_now");
                parametersBuilder.param("screen_destination", "GUITAR");
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Both branches do the same thing; an argument that is not a ParametersBuilder fails the
        // cast with ClassCastException.
        switch (this.kind) {
            case 0:
                addParams((ParametersBuilder) obj);
                return unit;
            default:
                addParams((ParametersBuilder) obj);
                return unit;
        }
    }
}
