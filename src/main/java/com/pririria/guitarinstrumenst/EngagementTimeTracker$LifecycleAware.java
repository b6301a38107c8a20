/*
 * Measures how long a lifecycle owner stays resumed. ON_RESUME stamps a start time, ON_PAUSE adds
 * the span since then to a running total, and getElapsedTime adds any still-open span to that
 * total without closing it.
 */
package com.pririria.guitarinstrumenst;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class EngagementTimeTracker$LifecycleAware implements LifecycleEventObserver {
    public long accumulatedMillis;
    public boolean isResumed;
    public long startTimeMillis;

    public final long getElapsedTime() {
        return this.isResumed ? this.accumulatedMillis + (System.currentTimeMillis() - this.startTimeMillis) : this.accumulatedMillis;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (event) {
            case ON_RESUME:
                this.startTimeMillis = System.currentTimeMillis();
                this.isResumed = true;
                break;
            case ON_PAUSE:
                // Skips a pause that has no matching resume, so no span is measured from an unset
                // start time.
                if (this.isResumed) {
                    this.accumulatedMillis += System.currentTimeMillis() - this.startTimeMillis;
                    this.isResumed = false;
                }
                break;
            default:
                break;
        }
    }
}
