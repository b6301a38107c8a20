/*
 * Builds high-priority error tracking events, with two bitmask constructors that swap skipped
 * arguments for defaults before delegating.
 */
package ads;

public final class AdErrorEvent extends TrackingEvent {
    public AdErrorEvent(ValueProvider valueProvider, String message, String adType, String location, errors.AdErrorFactory errorFactory, int i) {
        // Bit 4 blanks adType, bit 8 blanks location and bit 16 drops errorFactory. For example, i
        // = 20 keeps location but uses an empty adType and a null factory.
        this(valueProvider, message, (i & 4) != 0 ? "" : adType, (i & 8) != 0 ? "" : location, (i & 16) != 0 ? null : errorFactory, new TrackAd(null, 255));
    }

    public AdErrorEvent(ValueProvider valueProvider, String message, String adType, String location, errors.AdErrorFactory errorFactory, TrackAd trackAd) {
        // When a TrackAd is given, the event is raised as CRITICAL.
        super(valueProvider, message, adType, location, errorFactory, EventSeverity.CRITICAL, trackAd, EventPriority.HIGH, 1920);
        K9.j_2.e(message, "message");
        K9.j_2.e(adType, "adType");
        K9.j_2.e(location, "location");
        K9.j_2.e(trackAd, "trackAd");
    }

    public AdErrorEvent(ValueProvider valueProvider, String message, String adType, String location, errors.AdErrorFactory errorFactory) {
        // Without a TrackAd the event is an ERROR.
        super(valueProvider, message, adType, location, errorFactory, EventSeverity.ERROR, (TrackAd) null, EventPriority.HIGH, 1984);
        K9.j_2.e(message, "message");
        K9.j_2.e(adType, "adType");
        K9.j_2.e(location, "location");
    }

    public AdErrorEvent(ValueProvider valueProvider, String message, String adType, String location, int i) {
        // Uses the same bits 4 and 8 as above; the error factory is always null here.
        this(valueProvider, message, (i & 4) != 0 ? "" : adType, (i & 8) != 0 ? "" : location, (errors.AdErrorFactory) null);
    }
}
