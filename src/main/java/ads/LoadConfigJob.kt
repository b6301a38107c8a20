package ads

import api.fetchConfig
import callback.ConfigLoadedAction
import kotlinx.coroutines.Dispatchers
import loader.RemoteLoader

/**
 * Internal class to handle the asynchronous fetching of the ad configuration.
 *
 * This component acts as a thin wrapper around the core logic found in [RemoteLoader].
 * */
internal class LoadConfigJob {

    /**
     * Reads the app context once so the loader and the new ConfigLoadedAction built for each call
     * receive the same instance.
     */
    suspend operator fun invoke(input: UrlArgs) = AdUtils.getAppContext().let { context ->

            // Delegate the fetching logic to the core loader.
            RemoteLoader.loadConfig(
                input,
                context,
                // Service function that retrieves the configuration.
                ::fetchConfig,
                // Action bound to the app context, run by the loader.
                ConfigLoadedAction(context, 10),
                Dispatchers.Main
            )
    }

}
