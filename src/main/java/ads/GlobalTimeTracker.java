/*
 * Keeps one process-wide timestamp that moves forward when the tracked state turns visible. It can
 * push a copy of that timestamp to every registered session's publisher.
 */
package ads;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;

public final class GlobalTimeTracker implements BooleanCallback {
    public static final GlobalTimeTracker INSTANCE;
    public ForegroundTracker listenerHolder;
    public Date lastUpdated;
    public boolean notificationsEnabled;
    public DateProvider timeSource;
    public boolean visible;

    static {
        ForegroundTracker foregroundTracker = new ForegroundTracker();
        GlobalTimeTracker globalTimeTracker = new GlobalTimeTracker();
        globalTimeTracker.timeSource = new DateProvider();
        globalTimeTracker.listenerHolder = foregroundTracker;
        INSTANCE = globalTimeTracker;
    }

    @Override
    public void onResult(boolean isVisible) {
        if (!this.visible && isVisible) {
            notifyTimeChanged();
        }
        this.visible = isVisible;
    }

    public final void notifyTimeChanged() {
        // timeSource must be non-null even though the date itself comes from new Date().
        this.timeSource.getClass();
        Date date = new Date();
        boolean changed = false;
        Date previous = this.lastUpdated;
        // Only a strictly later time counts. A date equal to or before lastUpdated, such as a
        // second call within the same millisecond, leaves everything unchanged.
        if (previous == null || date.after(previous)) {
            changed = true;
        }
        if (changed) {
            this.lastUpdated = date;
            // notificationsEnabled starts false, so nothing is pushed until it is set.
            if (this.notificationsEnabled) {
                Iterator it = Collections.unmodifiableCollection(SessionRegistry.INSTANCE.sessions).iterator();
                while (it.hasNext()) {
                    TrackedSession trackedSession = (TrackedSession) it.next();
                    SessionPublisher publisher = trackedSession.publisher;
                    Date current = this.lastUpdated;
                    // Each publisher gets its own clone, so changing it cannot alter lastUpdated.
                    publisher.updateTime(current != null ? (Date) current.clone() : null);
                }
            }
        }
    }
}
