/*
 * Bundles four values and a mode so that a later run() can forward them to one of three static
 * methods of be.a_2, letting one Runnable class serve as three separate tasks. The mode is fixed
 * at construction and read once per run.
 */
package app.ads.callbacks;

import com.applovin.impl.be;
import com.applovin.impl.mc;
import com.applovin.impl.td;

public final class AdLoadRunnable implements Runnable {
    public final int mode;
    public final be.a_2 owner;
    public final be first;
    public final mc third;
    public final td fourth;

    public AdLoadRunnable(be.a_2 owner, be first, mc third, td fourth, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        be first = this.first;
        be.a_2 owner = this.owner;
        td fourth = this.fourth;
        mc third = this.third;
        // Any mode other than 0 or 1, negative values included, falls through to be.a_2.a.
        switch (mode) {
            case 0:
                be.a_2.d(owner, first, third, fourth);
                return;
            case 1:
                be.a_2.c(owner, first, third, fourth);
                return;
            default:
                be.a_2.a(owner, first, third, fourth);
                return;
        }
    }
}
