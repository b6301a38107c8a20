/*
 * Packages a D1_2 object and an AdMetaInfo so that run() can later hand both to D1_2.z when kind
 * is 0, or to D1_2.y for any other kind.
 */
package app.dispatch2;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.D1_2;

public final class D1MetaRunnable implements Runnable {
    public final int kind;
    public final D1_2 instance;
    public final AdMetaInfo value;

    public D1MetaRunnable(D1_2 adUnit, AdMetaInfo meta, int kind) {
        this.kind = kind;
        this.instance = adUnit;
        this.value = meta;
    }

    @Override
    public final void run() {
        int i = this.kind;
        AdMetaInfo adMetaInfo = this.value;
        D1_2 adUnit = this.instance;
        switch (i) {
            case 0:
                D1_2.z(adUnit, adMetaInfo);
                return;
            // Any nonzero kind, whether positive or negative, selects y.
            default:
                D1_2.y(adUnit, adMetaInfo);
                return;
        }
    }
}
