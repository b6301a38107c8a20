/*
 * Defers handing one long value to one of four receivers chosen by mode: a static method of
 * q1_2.a_2, a player event, a date picker error message, or TimedJob.handleTime. The target slot
 * is untyped, so its type must match the mode or run() throws ClassCastException.
 */
package app.ads.callbacks;

import analytics.EventDispatcher;
import analytics.EventToken;
import analytics.MediaHolder;

import com.applovin.impl.q1_2;

import dates.DateFormats;
import player.PlayerComponents;
import timers.TimedJob;
import util.Platform;

public final class ValueRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final long value;

    public ValueRunnable(Object target, long value, int mode) {
        this.mode = mode;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        long value = this.value;
        Object target = this.target;
        switch (mode) {
            case 0:
                q1_2.a_2.d((q1_2.a_2) target, value);
                return;
            case 1:
                {
                    PlayerComponents wrapper = (PlayerComponents) ((MediaHolder) target).component;
                    int sdkInt = Platform.sdkVersion;
                    EventDispatcher host = (EventDispatcher) wrapper.core.eventCollector;
                    EventToken token = host.createEventToken();
                    // Sends event id 1010 under a fresh token, carrying the value wrapped in a
                    // LongValueCallback with flag 3.
                    host.sendEvent(token, 1010, new LongValueCallback(token, value, 3));
                    return;
                }
            case 2:
                {
                    com.google.android.material.datepicker.g_2 picker = (com.google.android.material.datepicker.g_2) target;
                    picker.getClass();
                    // Non-breaking spaces keep the formatted date on one line
                    Object[] args = {DateFormats.formatDate(value).replace(' ', '\u00a0')};
                    // The picker's format string receives the formatted date as its only argument.
                    String message = String.format(picker.g, args);
                    picker.b.setError(message);
                    picker.a();
                    return;
                }
            default:
                // Any mode other than 0 to 2 treats the target as a TimedJob.
                TimedJob.handleTime((TimedJob) target, value);
                return;
        }
    }
}
