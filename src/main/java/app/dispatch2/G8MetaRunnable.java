/*
 * Pairs a g8_2 object with an AdMetaInfo so that run() can later pass both to g8_2.z when kind is
 * 0, or to g8_2.x otherwise.
 */
package app.dispatch2;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.g8_2;

public final class G8MetaRunnable implements Runnable {
    public final int kind;
    public final g8_2 instance;
    public final AdMetaInfo value;

    public G8MetaRunnable(g8_2 sdkController, AdMetaInfo meta, int kind) {
        this.kind = kind;
        this.instance = sdkController;
        this.value = meta;
    }

    @Override
    public final void run() {
        int i = this.kind;
        AdMetaInfo adMetaInfo = this.value;
        g8_2 sdkController = this.instance;
        switch (i) {
            case 0:
                g8_2.z(sdkController, adMetaInfo);
                return;
            // Any kind other than 0 reaches x, including values below zero.
            default:
                g8_2.x(sdkController, adMetaInfo);
                return;
        }
    }
}
