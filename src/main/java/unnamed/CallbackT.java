package unnamed;

import android.os.Binder;

/**
 * The binder the Play services broker answers a service request through.
 */
public abstract class CallbackT extends Binder {
}
