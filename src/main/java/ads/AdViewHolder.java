/*
 * A final view type that only passes its params to AdViewBase.
 */
package ads;

import core.AdViewBase;

public final class AdViewHolder extends AdViewBase {
    public AdViewHolder(AdViewParams params) {
        super(params);
    }
}
