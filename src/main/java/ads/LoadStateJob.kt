package ads

import api.fetchState
import api.readStateRule
import kotlinx.coroutines.Dispatchers
import loader.RemoteLoader

/**
 * Internal class to handle the asynchronous fetching of the URL open state.
 * */
internal class LoadStateJob {

    /**
     * Looks up the URL open checker on every call; the cast throws ClassCastException if the
     * registry provides anything other than AdServices.
     */
    suspend operator fun invoke(input: UrlArgs) =

            // Delegate the state fetching logic to the core loader, passing the app context, the
            // URL open checker and both service functions, and running on the main dispatcher.
            RemoteLoader.loadState(
                input,
                AdUtils.getAppContext(),
                (ServiceLocator.instance.registry.provide() as AdServices).urlOpenChecker.value,
                ::fetchState,
                ::readStateRule,
                Dispatchers.Main
            )

}
