package ads

import api.fetchTheme
import api.readThemeRule
import kotlinx.coroutines.Dispatchers
import loader.RemoteLoader

/**
 * Internal class to handle the asynchronous fetching of the theme.
 *
 * This component delegates the theme-specific fetch to the core loader, [RemoteLoader].
 * */
internal class LoadThemeJob {

    /**
     * The app context is read at call time, and Dispatchers.Main is handed to the loader rather
     * than switched to here.
     */
    suspend operator fun invoke(input: UrlArgs) =

            // Passes control to the core loader.
            RemoteLoader.loadTheme(
                input,
                AdUtils.getAppContext(),
                // Service function that performs the theme-specific call.
                ::fetchTheme,
                // Service function for reading the local rule for theme checks.
                ::readThemeRule,
                Dispatchers.Main
            )

}
