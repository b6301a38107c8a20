/*
 * Value pairing a URL with a ClickPreference. The constructor rejects null for either field, and
 * equality, hashing and toString use both.
 */
package ads;

import kotlin.jvm.internal.Intrinsics;

public final class UrlArgs {
    public final String url;
    public final ClickPreference clickPreference;

    public UrlArgs(String url, ClickPreference clickPreference) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(clickPreference, "clickPreference");
        this.url = url;
        this.clickPreference = clickPreference;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UrlArgs)) {
            return false;
        }
        UrlArgs urlArgs = (UrlArgs) object;
        if (Intrinsics.areEqual(this.url, urlArgs.url)) {
            // The preference is compared by identity, while the URL uses string equality.
            if (this.clickPreference == urlArgs.clickPreference) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is 31·url.hashCode() + clickPreference.hashCode(). No null check is needed
        // because the constructor forbids nulls.
        return this.clickPreference.hashCode() + (this.url.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "UrlArgs(url=" + this.url + ", clickPreference=" + this.clickPreference + ")";
    }
}
