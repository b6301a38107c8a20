/*
 * Supplies a j8_2 array from one of fifteen static factory methods, selected by the kind fixed at
 * construction. This lets a single class stand in for many different n8_2 factories.
 */
package app.ads.callbacks;

import com.applovin.impl.cp;
import com.applovin.impl.d9_2;
import com.applovin.impl.gg;
import com.applovin.impl.i9_2;
import com.applovin.impl.i_2;
import com.applovin.impl.ii;
import com.applovin.impl.j0_2;
import com.applovin.impl.j8_2;
import com.applovin.impl.l_2;
import com.applovin.impl.lr;
import com.applovin.impl.n8_2;
import com.applovin.impl.nf;
import com.applovin.impl.of;
import com.applovin.impl.q0_2;
import com.applovin.impl.u8_2;
import com.applovin.impl.xc;

public final class ExtractorArrayFactory implements n8_2 {

    public final int kind;

    public ExtractorArrayFactory(int k) {
        kind = k;
    }

    @Override
    public j8_2[] a() {
        // Kinds 0 to 13 each name their own class, and any other value, negatives included,
        // returns xc.i(); kind 9 calls the static c() of the n8_2 interface itself.
        switch (kind) {
            case  0: return cp.e();
            case  1: return d9_2.e();
            case  2: return gg.c();
            case  3: return i_2.c();
            case  4: return i9_2.e();
            case  5: return ii.c();
            case  6: return j0_2.c();
            case  7: return l_2.c();
            case  8: return lr.d();
            case  9: return n8_2.c();
            case 10: return nf.e();
            case 11: return of.h();
            case 12: return q0_2.e();
            case 13: return u8_2.d();
            default: return xc.i();
        }
    }
}
