/*
 * Callback for named ad events with up to two float values, plus a completion signal.
 */
package ads;

public interface AdEventListener2 {
    void onEvent(String eventName, Float value, Float secondaryValue);

    void onComplete();
}
