/*
 * The singleton banner ad format, built with the banner get and show actions, true and 16.
 * Equality depends on type alone: any two BannerFormat objects are equal and all share one
 * constant hash, which keeps equals and hashCode consistent.
 */
package ads;

import core.AdAction;

public final class BannerFormat extends AdType2 {
    public static final BannerFormat BANNER = new BannerFormat("Banner", AdAction.BANNER_GET, AdAction.BANNER_SHOW, true, 16);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BannerFormat)) {
            return false;
        }
        BannerFormat other = (BannerFormat)obj;
        return true;
    }

    @Override 
    public final int hashCode() {
        return 312973325;
    }

    @Override 
    public final String toString() {
        return "Banner";
    }

    public BannerFormat(String textOrName, AdAction identifier, AdAction errorMatcher, boolean restricted, int maxErrorCount) {
        super(textOrName, identifier, errorMatcher, restricted, maxErrorCount);
    }
}
