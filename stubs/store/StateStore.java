package store;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Stand-in for an obfuscated library store (guitar.core.GuitarActionTask kind 2): a flow of
 * pending items (holder.flow) and the items dispatched so far.
 */
public class StateStore {
    public final Holder holder = new Holder();
    public final List<StateItem> dispatched = new ArrayList<>();

    public void dispatch(StateItem item) {
        dispatched.add(item);
    }

    public static final class Holder {
        public final MutableStateFlow<Object> flow = StateFlowKt.MutableStateFlow(new ArrayList<StateItem>());
    }
}
