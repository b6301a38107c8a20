/*
 * Serves two unrelated roles, selected by constructor and mode. With the no-argument constructor
 * (mode 2), cache and cacheOrLock are SparseIntArrays that memoise, for items that each take one
 * of spanCount slots, a column (modIndex, when active is set) and a row group (cachedIndex through
 * computeIndex, when cacheEnabled is set). With the Context constructor, cache holds the
 * PowerManager or WifiManager and cacheOrLock is read as a lock by setHeld and release. The
 * Boolean/Float constructor sets mode 3 and stores the value and DisplayMode.STANDALONE.
 */
package app.dispatch;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.PowerManager;
import android.util.SparseIntArray;

import ads.DisplayMode;

public final class WakeLockCache {
    /**
     * Selects the lock type in setHeld and release: 4 means PowerManager.WakeLock, and every other
     * value means WifiManager.WifiLock.
     */
    public final int mode;
    public Object cache;
    public Object cacheOrLock;
    public boolean active;
    public boolean cacheEnabled;

    public WakeLockCache(int unused) {
        this.mode = 0;
    }

    public final int cachedIndex(int position, int spanCount) {
        int index;
        if (!this.cacheEnabled) {
            index = computeIndex(position, spanCount);
        } else {
            // -1 marks a miss, since groups are never negative. The computed group is stored so
            // later calls for the same position skip computeIndex.
            index = ((SparseIntArray) this.cacheOrLock).get(position, -1);
            if (index == -1) {
                index = computeIndex(position, spanCount);
                ((SparseIntArray) this.cacheOrLock).put(position, index);
            }
        }
        return index;
    }

    public final int modIndex(int position, int spanCount) {
        int index;
        if (!this.active) {
            // Column within a row, e.g. position 7 with spanCount 3 gives 1. A spanCount of 0
            // throws ArithmeticException.
            index = position % spanCount;
        } else {
            index = ((SparseIntArray) this.cache).get(position, -1);
            if (index == -1) {
                index = position % spanCount;
                ((SparseIntArray) this.cache).put(position, index);
            }
        }
        return index;
    }

    /**
     * Counts the full rows of single-slot items that come before position. When caching is on, it
     * resumes from the nearest cached smaller position; otherwise it walks from 0.
     */
    public final int computeIndex(int position, int spanCount) {
        int start;
        int group;
        int span;
        if (this.cacheEnabled) {
            SparseIntArray sparseIntArray = (SparseIntArray) this.cacheOrLock;
            int high = sparseIntArray.size() - 1;
            int low = 0;
            // binary search for the first cached key that is not below position
            while (low <= high) {
                int mid = (low + high) >>> 1;
                if (sparseIntArray.keyAt(mid) < position) {
                    low = mid + 1;
                } else {
                    high = mid - 1;
                }
            }
            // previous is the index of the largest cached key below position, or -1 when every key
            // is at or above it.
            int previous = low - 1;
            int key;
            if (previous < 0 || previous >= sparseIntArray.size()) {
                key = -1;
            } else {
                key = sparseIntArray.keyAt(previous);
            }
            if (key != -1) {
                group = ((SparseIntArray) this.cacheOrLock).get(key);
                start = key + 1;
                // Resumes just after key at its column plus one, starting a new group when the row
                // is full. E.g. with spanCount 3 and key 2 in group 0, column 3 wraps to group 1,
                // column 0, so position 4 walks once from 3 and gets group 1.
                span = modIndex(key, spanCount) + 1;
                if (span == spanCount) {
                    group++;
                    span = 0;
                }
            } else {
                start = 0;
                group = 0;
                span = 0;
            }
        } else {
            start = 0;
            span = 0;
            group = 0;
        }
        // Each step places one item, and reaching spanCount starts a new group at column 0. E.g.
        // spanCount 3, position 4 from 0: columns 1, 2, wrap to group 1, then 1, so the result is
        // 1.
        for (; start < position; start++) {
            int next = span + 1;
            if (next != spanCount) {
                if (next > spanCount) {
                    group++;
                    span = 1;
                } else {
                    span = next;
                }
            } else {
                group++;
                span = 0;
            }
        }
        // With single-slot items, span stays below spanCount, so this bump happens only when
        // spanCount is below 1.
        if (span + 1 > spanCount) {
            group++;
        }
        return group;
    }

    /**
     * Clears only the modIndex cache; row groups cached for cachedIndex are kept.
     */
    public final void clearCache() {
        ((SparseIntArray) this.cache).clear();
    }

    /**
     * held is stored in cacheEnabled. The lock is acquired only when active is true and held is
     * true, and released in every other case.
     */
    public final void setHeld(boolean held) {
        switch (this.mode) {
            case 4:
                this.cacheEnabled = held;
                PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) this.cacheOrLock;
                if (wakeLock != null) {
                    if (this.active && held) {
                        wakeLock.acquire();
                    } else {
                        wakeLock.release();
                    }
                }
                return;
            default:
                this.cacheEnabled = held;
                WifiManager.WifiLock wifiLock = (WifiManager.WifiLock) this.cacheOrLock;
                if (wifiLock != null) {
                    if (this.active && held) {
                        wifiLock.acquire();
                    } else {
                        wifiLock.release();
                    }
                }
                return;

        }
    }

    /**
     * Clears active and releases the lock, so a later setHeld(true) releases rather than acquires
     * until active is set again.
     */
    public final void release() {
        switch (this.mode) {
            case 4:
                this.active = false;
                PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) this.cacheOrLock;
                if (wakeLock != null) {
                    wakeLock.release();
                }
                return;

            default:
                this.active = false;
                WifiManager.WifiLock wifiLock = (WifiManager.WifiLock) this.cacheOrLock;
                if (wifiLock != null) {
                    wifiLock.release();
                }
                return;
        }
    }

    public WakeLockCache(Context context, int type) {
        this.mode = type;
        // Every type other than 5 stores the power service, including mode 4; type 5 stores the
        // Wi-Fi service. cacheOrLock is not set here, and while it is null, setHeld and release
        // only update the flags.
        if (type != 5) {
            this.cache = (PowerManager) context.getApplicationContext().getSystemService("power");
            return;
        }
        this.cache = (WifiManager) context.getApplicationContext().getSystemService("wifi");
    }

    public WakeLockCache(boolean intersects, Float value) {
        this.mode = 3;
        DisplayMode stabilityLogger = DisplayMode.STANDALONE;
        this.active = intersects;
        this.cache = value;
        this.cacheEnabled = true;
        this.cacheOrLock = stabilityLogger;
    }

    public WakeLockCache() {
        this.mode = 2;
        // Both memo caches start empty and disabled, so cachedIndex and modIndex compute directly
        // until their flags are set.
        this.cache = new SparseIntArray();
        this.cacheOrLock = new SparseIntArray();
        this.active = false;
        this.cacheEnabled = false;
    }
}
