/*
 * Carries an owner, an int and two qh.f_2 values. As gc.a_2 it forwards them with the s0_2 result
 * to r0_2.x, and as ListenerEvent it writes the int into a RecordingListener.
 */
package app.ads.callbacks;

import analytics.EventListener;
import analytics.RecordingListener;

import com.applovin.impl.gc;
import com.applovin.impl.qh;
import com.applovin.impl.s0_2;

import util.ListenerEvent;

public final class ReadyCallback implements gc.a_2, ListenerEvent {
    public final Object owner;
    public final int mode;
    public final Object first;
    public final Object second;

    /**
     * Mode selects no branch here; it is passed straight to r0_2.x and also used as the recorded
     * value.
     */
    public ReadyCallback(Object owner, Object first, int mode, Object second) {
        this.owner = owner;
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void a(Object result) {
        s0_2.a_2 owner = (s0_2.a_2) this.owner;
        qh.f_2 first = (qh.f_2) this.first;
        qh.f_2 second = (qh.f_2) this.second;
        s0_2 data = (s0_2) result;
        com.applovin.impl.r0_2.x(owner, mode, first, second, data);
    }

    // Records the latest value and remembers whether the value 1 was ever seen
    @Override
    public final void invoke(Object result) {
        EventListener holder = (EventListener) result;
        holder.getClass();
        // The listener must be a RecordingListener; a plain EventListener throws
        // ClassCastException.
        RecordingListener target = (RecordingListener) holder;
        int mode = this.mode;
        // Mode 2 sets lastValue to 2 and leaves sawValueOne as it was, while mode 1 sets both.
        if (mode == 1) {
            target.sawValueOne = true;
        }
        target.lastValue = mode;
    }
}
