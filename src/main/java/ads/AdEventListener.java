/*
 * Callbacks an ad reports to when shown, dismissed or emitting events.
 */
package ads;

public interface AdEventListener {
    void onDismissed();

    void onEvent(AdEvent event);

    void onShown();
}
