package unnamed;

import android.content.SharedPreferences;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Keeps the pending topic operations of push messaging in the app-id preferences; one store is
 * shared through instanceRef while it is in use.
 */
public final class AppIdStore {
    public static WeakReference<AppIdStore> instanceRef;

    public final SharedPreferences preferences;
    public final Executor executor;
    public final ArrayDeque<String> operations = new ArrayDeque<>();

    public AppIdStore(SharedPreferences preferences, Executor executor) {
        this.preferences = preferences;
        this.executor = executor;
    }

    /** Loads the saved operations, stored as one comma-separated string. */
    public final synchronized void initialize() {
        this.operations.clear();
        String saved = this.preferences.getString("topic_operation_queue", "");
        for (String operation : saved.split(",", -1)) {
            if (!operation.isEmpty()) {
                this.operations.add(operation);
            }
        }
    }
}
