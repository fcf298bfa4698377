// Stands for Firebase's app object: the app's context and its registered components. This build
// registers no Firebase components, so get finds none and callers take their "not present" path.
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseAppOptions {
    /** Name of the default Firebase app, also the key of its stored data. */
    public static final String DEFAULT_NAME = "[DEFAULT]";
    public static final FirebaseAppOptions DEFAULT = new FirebaseAppOptions(null);

    public final Context applicationContext;
    public final Map<Class, Object> components = new HashMap<>();
    /** The app's Firebase ids; the stand-in is given none. */
    public AppOptions options;

    public FirebaseAppOptions(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public static FirebaseAppOptions getInstance() {
        return DEFAULT;
    }

    /** The registered component of this type, or null when there is none. */
    public final Object get(Class type) {
        return this.components.get(type);
    }

    public final String getKey() {
        return DEFAULT_NAME;
    }

    /** Analytics and crash data collection stay off in the stand-in. */
    public final boolean isDataCollectionDefaultEnabled() {
        return false;
    }

    /** The stand-in app is never deleted, so every use is allowed. */
    public final void checkNotDeleted() {
    }
}
