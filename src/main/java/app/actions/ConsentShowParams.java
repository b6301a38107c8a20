/*
 * Builds the parameters for the "consent_show" analytics event: the consent answer as a string,
 * the time since the listener's last request update, and a fixed SPLASH position.
 */
package app.actions;

import com.google.firebase.analytics.ParametersBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentShowParams extends Lambda implements Function1 {
    public final boolean consented;
    public final ConsentListener listener;

    public ConsentShowParams(boolean consented, ConsentListener consentListener) {
        super(1);
        this.consented = consented;
        this.listener = consentListener;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ParametersBuilder parametersBuilder = (ParametersBuilder) obj;
        Intrinsics.checkNotNullParameter(parametersBuilder, "$this$logEvent");
        parametersBuilder.param("action", String.valueOf(this.consented));
        // Elapsed millis since onConsentRequestUpdate stamped requestTime; a request at 1000 and
        // this call at 3500 give 2500. Before any update requestTime is 0, so the value equals the
        // current clock.
        parametersBuilder.param("wait_time", System.currentTimeMillis() - this.listener.requestTime);
        parametersBuilder.param("position", "SPLASH");
        return Unit.INSTANCE;
    }
}
