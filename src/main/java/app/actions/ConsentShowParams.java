package app.actions;

import com.google.firebase.analytics.ParametersBuilder;

import x9.Unit;

/**
 * Logs the consent answer as the string "true" or "false", the milliseconds elapsed since
 * listener.requestTime, and the fixed position SPLASH.
 */
public final class ConsentShowParams extends K9.Lambda implements J9.Function1 {
    public final boolean consented;
    public final ConsentListener listener;

    public ConsentShowParams(boolean consented, ConsentListener consentListener) {
        super(1);
        this.consented = consented;
        this.listener = consentListener;
    }

    @Override // J9.Function1
    public final Object invoke(Object obj) {
        ParametersBuilder parametersBuilder = (ParametersBuilder) obj;
        K9.Intrinsics.e(parametersBuilder, "$this$logEvent");
        parametersBuilder.param("action", String.valueOf(this.consented));
        parametersBuilder.param("wait_time", System.currentTimeMillis() - this.listener.requestTime);
        parametersBuilder.param("position", "SPLASH");
        return Unit.INSTANCE;
    }
}
