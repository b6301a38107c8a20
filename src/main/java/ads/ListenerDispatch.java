/*
 * One-argument function that forwards an event from its DownloadWrapper to a Listener. Mode 0
 * reports completion with the wrapper's URI and id. Every other mode reports progress with 0 bytes
 * and null as the last argument. invoke returns Unit so the function can be passed to code that
 * applies it to each listener.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListenerDispatch extends Lambda implements Function1 {
    /**
     * Only 0 is special; any other value, negatives included, selects the progress callback.
     */
    public final int mode;
    public final DownloadWrapper payload;

    public ListenerDispatch(DownloadWrapper downloadWrapper, int i) {
        super(1);
        this.mode = i;
        this.payload = downloadWrapper;
    }

    public final void dispatch(Listener listener) {
        int mode = this.mode;
        DownloadWrapper downloadWrapper = this.payload;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(listener, "$this$forEachListener");
                listener.onDownloadComplete(downloadWrapper.getUri(), downloadWrapper.getId());
                return;
            default:
                Intrinsics.checkNotNullParameter(listener, "$this$forEachListener");
                listener.onDownloadProgress(downloadWrapper.getUri(), downloadWrapper.getId(), 0L, null);
                return;
        }
    }

    @Override
    public final Object invoke(Object listener) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                dispatch((Listener) listener);
                return unit;
            default:
                dispatch((Listener) listener);
                return unit;
        }
    }
}
