/*
 * Holds two LazyHolder fields, each obtained from AdErrorFactory.lazyOf with a different factory
 * instance.
 */
package ads;

import util.AdErrorFactory;
import core.LazyHolder;

/** @suppress */
public final class FlowHolder {
    public final LazyHolder lifecycleFlow = AdErrorFactory.lazyOf(ExecutorFactory.INSTANCE);
    public final LazyHolder sessionFlow = AdErrorFactory.lazyOf(SessionFactory.INSTANCE);
}
