package unnamed;

import android.os.IBinder;

/**
 * An object handed across a binder call as an object wrapper: the other side in this process gets
 * the object itself back with unwrapValue.
 */
public final class WrappedObject extends BinderCasts {
    public final Object value;

    public WrappedObject(Object value) {
        this.value = value;
    }

    /** The object a wrapper of this process holds. */
    public static Object unwrapValue(BinderBinding binding) {
        IBinder binder = binding.asBinder();
        if (binder instanceof WrappedObject) {
            return ((WrappedObject) binder).value;
        }
        throw new IllegalArgumentException("The wrapper does not come from this process.");
    }
}
