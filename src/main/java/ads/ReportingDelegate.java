/*
 * Event sink bound to one ad id, location and metadata. reportSuccess and reportFailure wrap a
 * message together with those stored values into a success or error event and send it through
 * dispatchEvent. Every other EventSink method forwards unchanged to the wrapped sink, so all event
 * processing happens there.
 */
package ads;

import kotlin.jvm.internal.Intrinsics;
import metadata.EventMetadata;

public final class ReportingDelegate implements ReportingInterface, EventSink {
    public final EventSink delegate;

    /**
     * Not null-checked, so it may be null; location is the only constructor argument checked.
     */
    public final String adId;

    public final EventMetadata config;

    public final String location;

    public ReportingDelegate(String adId, String location, EventMetadata config, EventSink eventSink) {
        Intrinsics.checkNotNullParameter(location, "location");
        this.adId = adId;
        this.location = location;
        this.config = config;
        this.delegate = eventSink;
    }

    @Override
    public void reportSuccess(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Goes through this class's dispatchEvent, which hands the event to the wrapped sink; the
        // returned event is dropped.
        dispatchEvent(new AdSuccessEvent(ReportStatus.SUCCESS, message, this.adId, this.location, this.config, 32));
    }

    @Override
    public void reportFailure(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Error events carry the same id, location and metadata as success events, differing only
        // in status and type.
        dispatchEvent(new AdErrorEvent(ReportStatus.FAILURE, message, this.adId, this.location, this.config));
    }

    @Override
    public AdRequestInput decorateRequest(AdRequestInput adRequestInput) {
        Intrinsics.checkNotNullParameter(adRequestInput, "<this>");
        return this.delegate.decorateRequest(adRequestInput);
    }

    @Override
    public void track(String type, String location) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(location, "location");
        this.delegate.track(type, location);
    }

    @Override
    public ReportEvent prepareEvent(ReportEvent reportEvent) {
        Intrinsics.checkNotNullParameter(reportEvent, "<this>");
        return this.delegate.prepareEvent(reportEvent);
    }

    @Override
    public ReportEvent normalizeEvent(ReportEvent reportEvent) {
        Intrinsics.checkNotNullParameter(reportEvent, "<this>");
        return this.delegate.normalizeEvent(reportEvent);
    }

    @Override
    public ReportEvent dispatchEvent(ReportEvent reportEvent) {
        Intrinsics.checkNotNullParameter(reportEvent, "<this>");
        return this.delegate.dispatchEvent(reportEvent);
    }

    @Override
    public void sendEvent(ReportEvent reportEvent) {
        Intrinsics.checkNotNullParameter(reportEvent, "event");
        this.delegate.sendEvent(reportEvent);
    }

    @Override
    public AdResult adaptResult(AdResult adResult) {
        Intrinsics.checkNotNullParameter(adResult, "<this>");
        return this.delegate.adaptResult(adResult);
    }
}
