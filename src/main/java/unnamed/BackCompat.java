/*
 * Static helpers around the platform back-invocation dispatcher. Registration wraps a
 * CompatDelegate in a BackCallback and returns it, and that returned object is what unregistration
 * expects to be given.
 */
package unnamed;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackCompat {

    public static OnBackInvokedDispatcher getDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    public static OnBackInvokedCallback registerBackCallback(Object d, CompatDelegate callback) {
        // A null callback fails here, before anything is registered.
        Objects.requireNonNull(callback);
        android.window.OnBackInvokedCallback backCallback = new BackCallback(0, callback);
         BackDispatcherApi.registerOnBackInvokedCallback((OnBackInvokedDispatcher) d, backCallback);
        return (OnBackInvokedCallback) backCallback;
    }

    public static void unregisterBackCallback(Object dispatcher, Object callback) {
        // Dispatcher and callback arrive as Object and are cast, so a dispatcher of another type
        // throws ClassCastException.
        OnBackInvokedCallback cb = BackDispatcherApi.asOnBackInvokedCallback(callback);
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback(cb);
    }
}
