/*
 * Holds ad-related string fields for one analytics event whose name is fixed at construction.
 * logEvent passes Tracking an ActionLambda built from this tracker with selector 22 to supply the
 * event's parameters.
 */
package app.ads;

import com.tech.libAds.utils.Tracking;

import app.lambdas.ActionLambda;
import kotlin.jvm.functions.Function1;

public final class EventTracker {
    public String adUnitCode;
    public String revenueMicros;
    public String position;
    public String adFormat;
    public String adNetwork;
    public String status;
    public final String eventName;

    public EventTracker(String eventName) {
        this.eventName = eventName;
    }

    public final void logEvent() {
        Tracking.logEvent(this.eventName, (Function1) new ActionLambda(this, 22));
    }

    public final void setPosition(String position) {
        this.position = position;
    }
}
