/*
 * Interstitial counterpart of BannerFormat: equality depends on type alone, so any two
 * InterstitialFormat objects are equal and all share one constant hash.
 */
package ads;

import core.AdAction;

public final class InterstitialFormat extends AdType2 {
    /**
     * The singleton interstitial ad format, built with the interstitial get and show actions,
     * false and 24.
     */
    public static final InterstitialFormat INTERSTITIAL = new InterstitialFormat("Interstitial", AdAction.INTERSTITIAL_GET, AdAction.INTERSTITIAL_SHOW, false, 24);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InterstitialFormat)) {
            return false;
        }
        InterstitialFormat other = (InterstitialFormat)obj;
        return true;
    }

    @Override 
    public final int hashCode() {
        return 743805773;
    }

    @Override 
    public final String toString() {
        return "Interstitial";
    }

    public InterstitialFormat(String textOrName, AdAction identifier, AdAction errorMatcher, boolean restricted, int maxErrorCount) {
        super(textOrName, identifier, errorMatcher, restricted, maxErrorCount);
    }
}
