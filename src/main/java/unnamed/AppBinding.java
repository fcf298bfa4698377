package unnamed;

import android.content.Context;

/**
 * One of the three bindings of a multi-process store to the application: kind picks which.
 */
public final class AppBinding {
    public final Context context;
    public final MultiRoleHolder lock;
    public final int kind;

    public AppBinding(Context context, MultiRoleHolder lock, int kind) {
        this.context = context;
        this.lock = lock;
        this.kind = kind;
    }
}
