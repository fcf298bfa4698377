/*
 * Holds only the context and lock it was built with; it declares no methods of its own.
 */
package unnamed;

import android.content.Context;

/**
 * Change channel used below API level 24.
 */
public final class LegacyChannel implements Channel {
    public final Context context;
    public final MultiRoleHolder lock;

    public LegacyChannel(Context context, MultiRoleHolder lock) {
        this.context = context;
        this.lock = lock;
    }
}
