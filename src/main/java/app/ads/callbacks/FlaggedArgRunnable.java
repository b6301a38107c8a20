/*
 * Defers one of eight calls that each take a boolean plus two captured objects. kind selects the
 * helper, and run() casts first and second to the types that helper expects. The three
 * constructors differ only in parameter order and all fill the same fields. A mismatch between
 * kind and the stored types therefore surfaces as a ClassCastException only when run() executes.
 */
package app.ads.callbacks;

import com.applovin.impl.fc;
import com.applovin.impl.x1_2;
import com.applovin.mediation.MaxAd;
import com.inmobi.media.L6_2;
import com.inmobi.media.N3_2;
import com.inmobi.media.N4_2;
import com.inmobi.media.N6_2;
import com.inmobi.media.h2_2;
import com.ironsource.lk;
import com.ironsource.sdk.controller.v_2;
import com.unity3d.mediation.LevelPlayAdInfo;

public final class FlaggedArgRunnable implements Runnable {

    public final int kind;

    public final Object first;
    public final Object second;

    public final boolean flag;

    /**
     * Types second as N6_2, which is what kind 3 casts it to; the boolean comes third here but
     * second in the next constructor.
     */
    public FlaggedArgRunnable(Object src, N6_2 applied, boolean b, int t) {
        kind = t;
        first = src;
        second = applied;
        flag = b;
    }

    public FlaggedArgRunnable(Object src, boolean b, Object applied, int t) {
        kind = t;
        first = src;
        flag = b;
        second = applied;
    }

    /**
     * Takes the boolean first and stores the same fields as the other constructors.
     */
    public FlaggedArgRunnable(boolean b, Object src, Object hash, int i) {
        kind   = i;
        flag   = b;
        first  = src;
        second = hash;
    }

    @Override
    public void run() {
        // Kinds 0 to 6 each have a case, and any other value calls the r_2 helper, reading second
        // as a String.
        switch (kind) {
            case 0:
                fc.z((boolean) flag, (com.applovin.mediation.MaxAdRevenueListener) first, (MaxAd)            second);
                break;
            case 1:
                fc.k((boolean) flag, (com.applovin.mediation.MaxAdRequestListener) first, (String)               second);
                break;
            case 2:
                x1_2.a((x1_2) first, (boolean) flag, (Runnable)   second);
                break;
            case 3:
                L6_2.a((L6_2) first, (com.inmobi.media.N6_2) second, (boolean) flag);
                break;
            case 4:
                N3_2.a((N3_2) first,(com.inmobi.media.pc) second,(boolean)flag);
                break;
            case 5:
                h2_2.c((String) first, (boolean) flag,(N4_2) second);
                break;
            case 6:
                lk.h((lk) first, (boolean) flag, (LevelPlayAdInfo) second);
                break;
            default:
                v_2.r_2.b((v_2.r_2)first,(boolean)flag,(String)second);
                break;

        }
    }
}
