/*
 * Runnable that passes its TransportManager to one of two static calls: kind 0 runs
 * TransportManager.e, and any other kind runs TransportManager.a, once per run.
 */
package app.transport;

import com.google.firebase.perf.transport.TransportManager;

public final class TransportTask implements Runnable {
    public final TransportManager manager;
    public final int kind;

    public TransportTask(TransportManager manager, int kind){
        this.kind = kind;
        this.manager = manager;
    }
    @Override
    public final void run() {

        switch (kind){
            case 0:
                TransportManager.e(manager);
                return;
            default:
                TransportManager.a(manager);
                return;
        }
    }
}
