/*
 * Holds a cache lifetime of seven days, which is 604800 seconds and fits easily in an int.
 */
package ads;

import java.util.concurrent.TimeUnit;

public interface CacheConstants {
    public static final int sevenDaysSeconds = ((int) TimeUnit.DAYS.toSeconds(7));
}
