/*
 * Returns a File named str plus ".tmp" inside directory file, or null if either argument is null.
 */
package ads;

import java.io.File;

public final class TempFileUtils {

    public static final File tempFileIn(File file, String str) {
        if (file == null || str == null) {
            return null;
        }
        return new File(file, str + ".tmp");
    }
}
