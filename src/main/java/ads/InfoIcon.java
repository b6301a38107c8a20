/*
 * Immutable value describing an info icon: an image URL, a click-through URL, a position and three
 * Dimensions for margin, padding and size. The constructor rejects null for every field, so
 * equals, hashCode and toString read the fields without null checks. equals and hashCode use all
 * six fields, so two icons are equal only when every field matches. The no-argument constructor
 * gives empty strings, TOP_LEFT and three new Dimensions.
 */
package ads;

import hashing.HashHelper;
import kotlin.jvm.internal.Intrinsics;

public final class InfoIcon {
    public final String imageUrl;
    public final String clickthroughUrl;
    public final InfoIconPosition position;
    public final Dimensions margin;
    public final Dimensions padding;
    public final Dimensions size;

    public InfoIcon(String imageUrl, String clickthroughUrl, InfoIconPosition position, Dimensions margin, Dimensions padding, Dimensions size) {
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(clickthroughUrl, "clickthroughUrl");
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(margin, "margin");
        Intrinsics.checkNotNullParameter(padding, "padding");
        Intrinsics.checkNotNullParameter(size, "size");
        this.imageUrl = imageUrl;
        this.clickthroughUrl = clickthroughUrl;
        this.position = position;
        this.margin = margin;
        this.padding = padding;
        this.size = size;
    }

    /**
     * Any non-InfoIcon, including null, is unequal; strings and Dimensions are compared with
     * areEqual, which uses their equals.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InfoIcon)) {
            return false;
        }
        InfoIcon other = (InfoIcon) obj;
        if (!Intrinsics.areEqual(this.imageUrl, other.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clickthroughUrl, other.clickthroughUrl)) {
            return false;
        }
        // Position is compared by reference, not with equals.
        if (this.position != other.position) {
            return false;
        }
        if (!Intrinsics.areEqual(this.margin, other.margin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.padding, other.padding)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.size, other.size)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash folds the fields in order: h starts from hashCombine of the click-through URL
        // with imageUrl's hash times 31; then h = (position + h) * 31, h = (margin + h) * 31, h =
        // (padding + h) * 31, and the result is size + h. With h starting at 1 and the other four
        // hashes all 0, the result is 31^3 = 29791.
        return this.size.hashCode() + ((this.padding.hashCode() + ((this.margin.hashCode() + ((this.position.hashCode() + HashHelper.hashCombine(this.clickthroughUrl, this.imageUrl.hashCode() * 31, 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "InfoIcon(imageUrl=" + this.imageUrl + ", clickthroughUrl=" + this.clickthroughUrl + ", position=" + this.position + ", margin=" + this.margin + ", padding=" + this.padding + ", size=" + this.size + ')';
    }

    public InfoIcon() {
        // All three Dimensions are separate new instances, so these defaults do not share objects.
        this("", "", InfoIconPosition.TOP_LEFT, new Dimensions(), new Dimensions(), new Dimensions());
    }
}
