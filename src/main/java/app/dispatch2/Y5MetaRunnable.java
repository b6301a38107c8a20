/*
 * Holds a y5 object and an AdMetaInfo so that run() can later pass both to y5.B when kind is 0, or
 * to y5.y for any other kind.
 */
package app.dispatch2;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.y5;

public final class Y5MetaRunnable implements Runnable {
    public final int kind;
    public final y5 instance;
    public final AdMetaInfo value;

    public Y5MetaRunnable(y5 interstitial, AdMetaInfo meta, int kind) {
        this.kind = kind;
        this.instance = interstitial;
        this.value = meta;
    }

    @Override
    public final void run() {
        int i = this.kind;
        AdMetaInfo adMetaInfo = this.value;
        y5 interstitial = this.instance;
        switch (i) {
            case 0:
                y5.B(interstitial, adMetaInfo);
                return;
            // Any nonzero kind selects y5.y.
            default:
                y5.y(interstitial, adMetaInfo);
                return;
        }
    }
}
