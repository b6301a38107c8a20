/*
 * Holds one SharedPreferences reference, set at construction and never reassigned.
 */
package ads;

import android.content.SharedPreferences;

public final class PreferencesHolder {

    public final SharedPreferences preferences;

    public PreferencesHolder(SharedPreferences preferences) {
        this.preferences = preferences;
    }

}
