/*
 * Produces SDK service objects: invoke casts its two arguments to a scope and a parameter holder,
 * branches on the final index and returns what the matching KoinModule method builds. Inputs are
 * fetched through scope.a by class, and sometimes also under a Pa.b_2 name. Indices 0 to 7 are
 * handled inline. Indices 8 and 9, and every other value, go to createScope, which switches on the
 * same index a second time.
 */
package app.di;

import K9.A_2;
import K9.k_2;

import U9.B_2;
import U9.D_2;
import U9.h0_2;
import U9.z_2;

import android.content.Context;

import com.unity3d.ads.core.configuration.AlternativeFlowReader;
import com.unity3d.ads.core.domain.SendDiagnosticEvent;
import com.unity3d.services.core.di.KoinModule;
import com.unity3d.services.core.domain.ISDKDispatchers;
import com.unity3d.services.core.domain.task.ConfigFileFromLocalStorage;

// Definitions backed by KoinModule providers; the index selects which one is built.
public final class ServiceDefinitions extends k_2 implements J9.e_2 {
    /**
     * Fixed at construction, so one instance always yields the same kind of object; any value
     * outside 0 to 7 ends in createScope.
     */
    public final int index;
    /**
     * Every branch returns the result of a call on this provider.
     */
    public final KoinModule module;

    public ServiceDefinitions(KoinModule module, int index) {
        super(2);
        this.index = index;
        this.module = module;
    }

    // Factory definitions for the init, load and show coroutine scopes.
    public final D_2 createScope(Ra.a_2 scope, Oa.a_2 parameters) {
        // The index picks the scope kind: 8 builds the init scope, 9 the load scope, and any other
        // value, such as 10 or -1, the show scope.
        int index = this.index;
        KoinModule koinModule = module;
        switch (index) {
            case 8:
                {
                    // All three arms gather the same three inputs. The class argument for the
                    // ISDKDispatchers lookup comes from L5.a_2.f, which is also given the scope,
                    // the parameters and their labels.
                    ISDKDispatchers dispatchers = (ISDKDispatchers) scope.a(null,
                            L5.a_2.f(scope, "$this$factory", parameters, "it", ISDKDispatchers.class), null);
                    Pa.b_2 sdkQualifier = new Pa.b_2("sdk");
                    // The "sdk" name is passed along with the class, so which B_2 is fetched
                    // depends on this exact string.
                    B_2 sdkDependency = (B_2) scope.a(null, A_2.a(B_2.class), sdkQualifier);
                    // The h0_2 is likewise fetched under the exact "public_job" name, not by class
                    // alone.
                    Pa.b_2 publicJobQualifier = new Pa.b_2("public_job");
                    return koinModule.initCoroutineScope(dispatchers, sdkDependency,
                            (h0_2) scope.a(null, A_2.a(h0_2.class), publicJobQualifier));
                }
            case 9:
                {
                    ISDKDispatchers dispatchers = (ISDKDispatchers) scope.a(null,
                            L5.a_2.f(scope, "$this$factory", parameters, "it", ISDKDispatchers.class), null);
                    Pa.b_2 sdkQualifier = new Pa.b_2("sdk");
                    B_2 sdkDependency = (B_2) scope.a(null, A_2.a(B_2.class), sdkQualifier);
                    Pa.b_2 publicJobQualifier = new Pa.b_2("public_job");
                    return koinModule.loadCoroutineScope(dispatchers, sdkDependency,
                            (h0_2) scope.a(null, A_2.a(h0_2.class), publicJobQualifier));
                }
            // Reached from invoke for any index other than 0 to 9, so an unexpected index builds a
            // show scope instead of failing.
            default:
                {
                    ISDKDispatchers dispatchers = (ISDKDispatchers) scope.a(null,
                            L5.a_2.f(scope, "$this$factory", parameters, "it", ISDKDispatchers.class), null);
                    Pa.b_2 sdkQualifier = new Pa.b_2("sdk");
                    B_2 sdkDependency = (B_2) scope.a(null, A_2.a(B_2.class), sdkQualifier);
                    Pa.b_2 publicJobQualifier = new Pa.b_2("public_job");
                    return koinModule.showCoroutineScope(dispatchers, sdkDependency,
                            (h0_2) scope.a(null, A_2.a(h0_2.class), publicJobQualifier));
                }
        }
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Each arm casts the two arguments itself, so a wrong argument type only surfaces in the
        // arm that is taken.
        int index = this.index;
        KoinModule koinModule = module;
        switch (index) {
            case 0:
                {
                    Ra.a_2 scope = (Ra.a_2) o;
                    Oa.a_2 parameters = (Oa.a_2) o1;
                    K9.j_2.e(scope, "$this$single");
                    K9.j_2.e(parameters, "it");
                    // The data store's input is an s0.j_2 fetched under the "gateway_cache.pb"
                    // name rather than by class alone.
                    Pa.b_2 gatewayCacheQualifier = new Pa.b_2("gateway_cache.pb");
                    return koinModule.gatewayCacheDataStore((s0.j_2) scope.a(null, A_2.a(s0.j_2.class),
                            gatewayCacheQualifier));
                }
            case 1:
                {
                    Ra.a_2 scope = (Ra.a_2) o;
                    // Needs the Context and ISDKDispatchers, both fetched by class with no name.
                    return koinModule.measurementService((Context) scope.a(null,
                            L5.a_2.f(scope, "$this$single", (Oa.a_2) o1, "it", Context.class), null),
                            (ISDKDispatchers) scope.a(null, A_2.a(ISDKDispatchers.class), null));
                }
            case 2:
                {
                    Ra.a_2 scope = (Ra.a_2) o;
                    Oa.a_2 parameters = (Oa.a_2) o1;
                    z_2 dispatcher;
                    // The inner switch reads the same index as the outer one, so here it always
                    // takes case 2 and returns defaultDispatcher; its default arm never runs from
                    // this branch.
                    switch (index) {
                        case 2:
                            K9.j_2.e(scope, "$this$single");
                            K9.j_2.e(parameters, "it");
                            dispatcher = koinModule.defaultDispatcher();
                            break;
                        default:
                            K9.j_2.e(scope, "$this$single");
                            K9.j_2.e(parameters, "it");
                            dispatcher = koinModule.ioDispatcher();
                            break;
                    }
                    return dispatcher;
                }
            case 3:
                {
                    Ra.a_2 scope = (Ra.a_2) o;
                    // Takes the same two inputs as the measurement service in case 1.
                    return koinModule.topicsService((Context) scope.a(null,
                            L5.a_2.f(scope, "$this$single", (Oa.a_2) o1, "it", Context.class), null),
                            (ISDKDispatchers) scope.a(null, A_2.a(ISDKDispatchers.class), null));
                }
            case 4:
                {
                    Ra.a_2 scope = (Ra.a_2) o;
                    // Collects five inputs by class with no names and passes them in this order to
                    // provideHttpClient; module here is the same object as koinModule.
                    ConfigFileFromLocalStorage storage = (ConfigFileFromLocalStorage) scope.a(null,
                            L5.a_2.f(scope, "$this$single", (Oa.a_2) o1, "it", ConfigFileFromLocalStorage.class), null);
                    AlternativeFlowReader reader = (AlternativeFlowReader) scope.a(null,
                            A_2.a(AlternativeFlowReader.class), null);
                    ISDKDispatchers dispatchers = (ISDKDispatchers) scope.a(null, A_2.a(ISDKDispatchers.class), null);
                    SendDiagnosticEvent event = (SendDiagnosticEvent) scope.a(null, A_2.a(SendDiagnosticEvent.class), null);
                    Context context = (Context) scope.a(null, A_2.a(Context.class), null);
                    return module.provideHttpClient(storage, reader, dispatchers, event, context);
                }
            case 5:
                {
                    Ra.a_2 scope = (Ra.a_2) o;
                    Oa.a_2 parameters = (Oa.a_2) o1;
                    z_2 dispatcher;
                    // With index 5 the inner case 2 never matches, so this branch always returns
                    // ioDispatcher.
                    switch (index) {
                        case 2:
                            K9.j_2.e(scope, "$this$single");
                            K9.j_2.e(parameters, "it");
                            dispatcher = koinModule.defaultDispatcher();
                            break;
                        default:
                            K9.j_2.e(scope, "$this$single");
                            K9.j_2.e(parameters, "it");
                            dispatcher = koinModule.ioDispatcher();
                            break;
                    }
                    return dispatcher;
                }
            case 6:
                {
                    Ra.a_2 scope = (Ra.a_2) o;
                    Oa.a_2 parameters = (Oa.a_2) o1;
                    K9.j_2.e(scope, "$this$single");
                    K9.j_2.e(parameters, "it");
                    // Neither this nor sdkMetrics in case 7 fetches anything from the scope.
                    return koinModule.sdkDispatchers();
                }
            case 7:
                {
                    Ra.a_2 scope = (Ra.a_2) o;
                    Oa.a_2 parameters = (Oa.a_2) o1;
                    K9.j_2.e(scope, "$this$single");
                    K9.j_2.e(parameters, "it");
                    return koinModule.sdkMetrics();
                }
            // Cases 8 and 9 and the default arm all defer to createScope, which re-reads the index
            // to choose init, load or show.
            case 8:
                return createScope((Ra.a_2) o, (Oa.a_2) o1);
            case 9:
                return createScope((Ra.a_2) o, (Oa.a_2) o1);
            default:
                return createScope((Ra.a_2) o, (Oa.a_2) o1);
        }
    }
}
