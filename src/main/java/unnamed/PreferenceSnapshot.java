/*
 * Holds a SharedPreferences instance together with a set of keys. A null preferences argument
 * fails at construction.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Set;

public final class PreferenceSnapshot {
    public final Set keys;
    public final SharedPreferences preferences;

    public PreferenceSnapshot(SharedPreferences preferences, Set set) {
        // Calling getClass on a null reference throws NullPointerException, so this rejects null
        // early.
        preferences.getClass();
        this.preferences = preferences;
        // The set is stored as given.
        this.keys = set;
    }
}
