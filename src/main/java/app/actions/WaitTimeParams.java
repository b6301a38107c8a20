package app.actions;

import com.google.firebase.analytics.ParametersBuilder;

import x9.Unit;

/**
 * Logs wait_time as waitBase plus the listener's deliveryTime. deliveryTime is read when invoked
 * rather than when built; for example, 1200 + 300 logs 1500.
 */
public final class WaitTimeParams extends K9.Lambda implements J9.Function1 {
    public final long waitBase;
    public final ConsentListener listener;

    public WaitTimeParams(long waitBase, ConsentListener consentListener) {
        super(1);
        this.waitBase = waitBase;
        this.listener = consentListener;
    }

    @Override // J9.Function1
    public final Object invoke(Object obj) {
        ParametersBuilder parametersBuilder = (ParametersBuilder) obj;
        K9.Intrinsics.e(parametersBuilder, "$this$logEvent");
        long deliveryTime = this.listener.deliveryTime;
        parametersBuilder.param("wait_time", this.waitBase + deliveryTime);
        return Unit.INSTANCE;
    }
}
