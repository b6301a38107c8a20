/*
 * Implements EventTracker by forwarding each of its seven methods to the wrapped eventTracker and
 * returning its result unchanged. Each method first null-checks its arguments, so a null fails
 * here with the label given in the check, before the wrapped tracker is called. The TrackerConfig
 * passed in is kept in owner and is not checked for null.
 */
package ads;

import config.TrackerConfig;
import kotlin.jvm.internal.Intrinsics;

public final class TrackerDelegate implements EventTracker {
    public final TrackerConfig owner;
    public final EventTracker eventTracker;

    public TrackerDelegate(TrackerConfig eventTracker2, EventTracker eventTracker) {
        this.owner = eventTracker2;
        this.eventTracker = eventTracker;
        // This check runs after both fields are assigned, but a null still throws from the
        // constructor, so no instance with a null tracker is returned.
        Intrinsics.checkNotNullParameter(eventTracker, "eventTracker");
    }

    @Override public final TrackerEvent enrichEvent(TrackerEvent evt) {
        Intrinsics.checkNotNullParameter(evt, "<this>");
        // The wrapped tracker's result is returned as is; nothing is added or changed here.
        return eventTracker.enrichEvent(evt);
    }

    @Override public final TrackerSettings enrichSettings(TrackerSettings settings) {
        Intrinsics.checkNotNullParameter(settings, "<this>");
        return eventTracker.enrichSettings(settings);
    }

    @Override public final TrackerRequest enrichRequest(TrackerRequest req) {
        Intrinsics.checkNotNullParameter(req, "<this>");
        return eventTracker.enrichRequest(req);
    }

    @Override public final void track(String eventType, String eventData) {
        // A null eventType is reported under the name "type" and a null eventData under
        // "location".
        Intrinsics.checkNotNullParameter(eventType, "type");
        Intrinsics.checkNotNullParameter(eventData, "location");
        eventTracker.track(eventType, eventData);
    }

    @Override public final TrackerEvent tagEvent(TrackerEvent evt) {
        Intrinsics.checkNotNullParameter(evt, "<this>");
        return eventTracker.tagEvent(evt);
    }

    @Override public final TrackerEvent stampEvent(TrackerEvent evt) {
        Intrinsics.checkNotNullParameter(evt, "<this>");
        return eventTracker.stampEvent(evt);
    }

    @Override public final void send(TrackerEvent evt) {
        Intrinsics.checkNotNullParameter(evt, "event");
        // Sending is left entirely to the wrapped tracker.
        eventTracker.send(evt);
    }
}
