/*
 * An immutable snapshot of three clock readings, compared and hashed by value.
 */
package ads;

public final class TimeSourceBodyFields {
    public final long currentTimeMillis;
    public final long nanoTime;
    public final long uptimeMillis;

    public TimeSourceBodyFields(long currentTimeMillis, long nanoTime, long uptimeMillis) {
        this.currentTimeMillis = currentTimeMillis;
        this.nanoTime = nanoTime;
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeSourceBodyFields)) {
            return false;
        }
        TimeSourceBodyFields timeSourceBodyFields = (TimeSourceBodyFields) obj;
        if (this.currentTimeMillis != timeSourceBodyFields.currentTimeMillis) {
            return false;
        }
        if (this.nanoTime != timeSourceBodyFields.nanoTime) {
            return false;
        }
        return this.uptimeMillis == timeSourceBodyFields.uptimeMillis;
    }

    @Override
    public int hashCode() {
        // Folds currentTimeMillis, nanoTime and uptimeMillis in that order with a factor of 31, so
        // readings 1, 2, 3 give (1 * 31 + 2) * 31 + 3 = 1026. Keep this in step with equals if a
        // field is added.
        int result = Long.hashCode(this.currentTimeMillis) * 31;
        return Long.hashCode(this.uptimeMillis) + (result + Long.hashCode(this.nanoTime)) * 31;
    }

    @Override
    public String toString() {
        return "TimeSourceBodyFields(currentTimeMillis=" + this.currentTimeMillis + ", nanoTime=" + this.nanoTime + ", uptimeMillis=" + this.uptimeMillis + ")";
    }
}
