package app.listeners;

/** Told which hand the hand dialog picked. */
public interface LeverListener {
    void leftHand(boolean leftHanded);
}
