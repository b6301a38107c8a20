/*
 * Holds a q1_2 object and an AdMetaInfo so that run() can later pass both to q1_2.b when kind is
 * 0, or to q1_2.a for any other kind.
 */
package app.dispatch2;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.q1_2;

public final class Q1MetaRunnable implements Runnable {
    public final int kind;
    public final q1_2 instance;
    public final AdMetaInfo value;

    public Q1MetaRunnable(q1_2 adUnit, AdMetaInfo meta, int kind) {
        this.kind = kind;
        this.instance = adUnit;
        this.value = meta;
    }

    @Override
    public final void run() {
        int i = this.kind;
        AdMetaInfo adMetaInfo = this.value;
        q1_2 adUnit = this.instance;
        switch (i) {
            case 0:
                q1_2.b(adUnit, adMetaInfo);
                return;
            // Every nonzero kind, negatives included, lands here.
            default:
                q1_2.a(adUnit, adMetaInfo);
                return;
        }
    }
}
