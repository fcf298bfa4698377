package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * The app's one connectivity watcher: runs while listeners are registered (n) and passes each
 * change on to all of them (p).
 */
public final class ip2 {
    public static volatile ip2 instance;

    public final fp2 o;
    public final Set p = new HashSet();
    public boolean n;

    public ip2(Context context) {
        this.o = new fp2(context, isConnected -> {
            ArrayList listeners;
            synchronized (ip2.this) {
                listeners = new ArrayList(p);
            }
            for (Object listener : listeners) {
                ((gd2) listener).a(isConnected);
            }
        });
    }

    public static ip2 b(Context context) {
        if (instance == null) {
            synchronized (ip2.class) {
                if (instance == null) {
                    instance = new ip2(context.getApplicationContext());
                }
            }
        }
        return instance;
    }
}
