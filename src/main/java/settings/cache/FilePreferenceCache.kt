package settings.cache

import paths.PathProvider
import java.util.concurrent.Executor

/**
 * Hands out one shared [FilePreferences] per file name, creating it on first use.
 */
object FilePreferenceCache {
    const val FILENAME = "settings_vungle"

    /**
     * Synchronized so concurrent callers for one file name share a single instance rather than
     * each creating one.
     */
    @Synchronized
    operator fun get(
        ioExecutor: Executor,
        pathProvider: PathProvider,
        filename: String = FILENAME,
    ): FilePreferences = FilePreferences.filePreferenceMap.getOrPut(filename) {
        FilePreferences(ioExecutor, pathProvider, filename)
    }

}
