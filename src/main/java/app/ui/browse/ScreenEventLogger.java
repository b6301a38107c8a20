/*
 * Kotlin function objects that fill a Firebase Analytics ParametersBuilder with the parameters of
 * a button tap on the CHOOSE_SONG screen. The two shared instances differ only in the button and
 * destination they record: premiumLogger writes premium and PREMIUM_LANSCAPE, and playLogger
 * writes play and GUITAR. invoke casts its argument to ParametersBuilder and returns Unit, so an
 * instance can be passed wherever a Kotlin builder lambda with one parameter is expected.
 */
package app.ui.browse;

import com.google.firebase.analytics.ParametersBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScreenEventLogger extends Lambda implements Function1 {
    public static final ScreenEventLogger premiumLogger = new ScreenEventLogger(0);
    public static final ScreenEventLogger playLogger = new ScreenEventLogger(1);
    public final int variant;

    public ScreenEventLogger(int variant) {
        // super(1) declares the lambda's arity as one parameter.
        super(1);
        this.variant = variant;
    }

    public final void logEvent(ParametersBuilder parametersBuilder) {
        // Variant 0 writes the premium parameters, and any other value writes the play parameters.
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(parametersBuilder, "$this$logEvent");
                parametersBuilder.param("screen_start", "CHOOSE_SONG");
                parametersBuilder.param("button", "premium");
                parametersBuilder.param("screen_destination", "PREMIUM_LANSCAPE");
                return;
            default:
                Intrinsics.checkNotNullParameter(parametersBuilder, "$this$logEvent");
                parametersBuilder.param("screen_start", "CHOOSE_SONG");
                parametersBuilder.param("button", "play");
                parametersBuilder.param("screen_destination", "GUITAR");
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                logEvent((ParametersBuilder) obj);
                return unit;
            default:
                logEvent((ParametersBuilder) obj);
                return unit;
        }
    }
}
