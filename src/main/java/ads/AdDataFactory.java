/*
 * A four-argument function object that casts its inputs and builds an AdDataWrapper from them; the
 * shared INSTANCE keeps no state.
 */
package ads;

import kotlin.jvm.internal.Lambda;

public final class AdDataFactory extends Lambda implements J9.g_2 {
    public static final AdDataFactory INSTANCE = new AdDataFactory(4);

    public AdDataFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3, Object obj4) {
        ViewAdapter viewAdapter = (ViewAdapter) obj;
        AdListener adListener = (AdListener) obj2;
        U9.z_2 dispatcher = (U9.z_2) obj3;
        AdSource adSource = (AdSource) obj4;
        // Only the first three arguments go through this call; the wrapper then takes them in a
        // different order, with the ad source before the dispatcher.
        K9.j_2.e(viewAdapter, "va");
        K9.j_2.e(adListener, "l");
        K9.j_2.e(dispatcher, "d");
        return new AdDataWrapper(viewAdapter, adListener, adSource, dispatcher);
    }
}
