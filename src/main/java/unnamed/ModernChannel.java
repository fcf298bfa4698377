/*
 * Keeps the context and MultiRoleHolder given to its constructor, adding no methods of its own.
 */
package unnamed;

import android.content.Context;

/**
 * Change channel used from API level 24.
 */
public final class ModernChannel implements Channel {
    public final Context context;
    public final MultiRoleHolder lock;

    public ModernChannel(Context context, MultiRoleHolder lock) {
        this.context = context;
        this.lock = lock;
    }
}
