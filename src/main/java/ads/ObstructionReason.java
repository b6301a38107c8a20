/*
 * Fixed set of obstruction reasons, carrying no extra data.
 */
package ads;

public enum ObstructionReason {
    VIDEO_CONTROLS(),
    CLOSE_AD(),
    NOT_VISIBLE(),
    OTHER();

    ObstructionReason() {
    }
}
