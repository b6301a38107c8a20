/*
 * Builds the "consent_load" event's wait_time parameter by adding the time passed to
 * onConsentRequestUpdate to the listener's deliveryTime.
 */
package app.actions;

import com.google.firebase.analytics.ParametersBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class WaitTimeParams extends Lambda implements Function1 {
    public final long waitBase;
    public final ConsentListener listener;

    public WaitTimeParams(long waitBase, ConsentListener consentListener) {
        super(1);
        this.waitBase = waitBase;
        this.listener = consentListener;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ParametersBuilder parametersBuilder = (ParametersBuilder) obj;
        Intrinsics.checkNotNullParameter(parametersBuilder, "$this$logEvent");
        long deliveryTime = this.listener.deliveryTime;
        // deliveryTime is read when this runs: a waitBase of 300 and a deliveryTime of 1200 give
        // 1500. Before onConsentLoaded has run, deliveryTime is 0, so wait_time equals waitBase.
        parametersBuilder.param("wait_time", this.waitBase + deliveryTime);
        return Unit.INSTANCE;
    }
}
