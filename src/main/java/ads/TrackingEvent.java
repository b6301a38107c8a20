/*
 * Names two tracking events whose string form is their label; for example, INVITATION_ACCEPTED
 * prints as invitationAccept.
 */
package ads;

public enum TrackingEvent {
    CLICK("click"),
    INVITATION_ACCEPTED("invitationAccept");

    public final String label;

    TrackingEvent(String label) {
        this.label = label;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
