/*
 * Defers reporting a load failure, with its IOException and retry flag, to one of three receivers
 * picked by mode. Four untyped slots carry the context, whose types depend on the mode, and run()
 * casts them, so a mismatched pairing throws ClassCastException. The exception and retry flag
 * reach each receiver unchanged.
 */
package app.ads.callbacks;

import analytics.EventDispatcher;
import analytics.EventSink;

import android.util.Pair;

import com.applovin.impl.be;
import com.applovin.impl.mc;
import com.applovin.impl.td;

import adapter.core.MediationAdapterHandler;
import media.source.x_2;
import media.source.LeverPreferences;
import media.source.LoadDetails;
import media.source.LoadEventSource;
import media.source.SourceEventListener;
import player.PlayerHost;

import java.io.IOException;

public final class RetryRunnable implements Runnable {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final IOException exception;
    public final boolean retry;

    public RetryRunnable(Object first, Object second, Object third, Object fourth, IOException exception, boolean retry, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.exception = exception;
        this.retry = retry;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (mode) {
            case 0:
                // Mode 0 expects a be.a_2, be, mc and td in the four slots, in that order.
                be.a_2.b((be.a_2) first, (be) second, (mc) third, (td) fourth, exception, retry);
                return;
            case 1:
                {
                    MediationAdapterHandler handler = (MediationAdapterHandler) first;
                    Pair pair = (Pair) second;
                    LeverPreferences preferences = (LeverPreferences) third;
                    LoadDetails state = (LoadDetails) fourth;
                    // The handler's secondary object must be a PlayerHost, and its event sink must
                    // be an EventDispatcher.
                    EventSink host = ((PlayerHost) handler.secondary).eventSink;
                    // The pair's first value is unboxed to int, so a null first element throws
                    // NullPointerException; the pair's second value serves as the period id.
                    int intValue = (Integer) pair.first;
                    x_2 periodId = (x_2) pair.second;
                    ((EventDispatcher) host).dispatchLoadError(intValue, periodId, preferences, state, exception, retry);
                    return;
                }
            default:
                {
                    // Any other mode expects a LoadEventSource and a SourceEventListener, and
                    // takes the index and period from the source rather than from a pair.
                    LoadEventSource request = (LoadEventSource) first;
                    SourceEventListener loader = (SourceEventListener) second;
                    LeverPreferences preferences = (LeverPreferences) third;
                    LoadDetails state = (LoadDetails) fourth;
                    loader.onLoadError(request.index, (x_2) request.period, preferences, state, exception, retry);
                    return;
                }
        }
    }
}
