/*
 * Defers delivery of a tag with start and end times to one of four receivers chosen by mode. Modes
 * 0 and 1 call static methods of q1_2.a_2 and wq.a_2. The other two reach the player's event
 * collector, take a token from it and send a NamedTimingEvent under a fixed event id.
 */
package app.ads.callbacks;

import analytics.EventDispatcher;
import analytics.EventToken;
import analytics.MediaHolder;
import analytics.NamedTimingEvent;

import com.applovin.impl.q1_2;
import com.applovin.impl.wq;

import player.PlayerComponents;
import util.Platform;
import video.VideoEventRelay;

public final class ReportRunnable implements Runnable {
    public final int mode;
    /**
     * The type depends on mode: q1_2.a_2, wq.a_2, MediaHolder or VideoEventRelay; a mismatch
     * throws ClassCastException in run().
     */
    public final Object target;
    public final String tag;
    public final long startTime;
    public final long endTime;

    public ReportRunnable(Object target, String tag, long startTime, long endTime, int mode) {
        this.mode = mode;
        this.target = target;
        this.tag = tag;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                q1_2.a_2.a((q1_2.a_2) target, this.tag, startTime, endTime);
                return;
            case 1:
                wq.a_2.j((wq.a_2) target, this.tag, startTime, endTime);
                return;
            case 2:
                {
                    PlayerComponents wrapper = (PlayerComponents) ((MediaHolder) target).component;
                    int sdkInt = Platform.sdkVersion;
                    // The event collector must be an EventDispatcher, and each send gets a fresh
                    // token from it.
                    EventDispatcher host = (EventDispatcher) wrapper.core.eventCollector;
                    EventToken token = host.createEventToken();
                    // Uses event id 1008 with trailing flag 0; the end time comes before the start
                    // time in the NamedTimingEvent constructor.
                    host.sendEvent(token, 1008, new NamedTimingEvent(token, this.tag, endTime, startTime, 0));
                    return;
                }
            default:
                {
                    VideoEventRelay holder = (VideoEventRelay) target;
                    // getClass() makes a null target fail at once with NullPointerException.
                    holder.getClass();
                    int sdkInt = Platform.sdkVersion;
                    EventDispatcher host = (EventDispatcher) ((PlayerComponents) holder.target).core.eventCollector;
                    EventToken token = host.createEventToken();
                    // Same shape as mode 2, but with event id 1016 and trailing flag 1, so the two
                    // receivers differ only by id and flag.
                    host.sendEvent(token, 1016, new NamedTimingEvent(token, this.tag, endTime, startTime, 1));
                    return;
                }
        }
    }
}
