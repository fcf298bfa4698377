package unnamed;

import sun.misc.Unsafe;

/**
 * Reads and writes raw fields and array slots through sun.misc.Unsafe; subclasses supply the
 * byte, boolean, float and double access.
 */
public abstract class MemoryAccessor {
    /** The sun.misc.Unsafe instance. */
    public final Object unsafe;

    public MemoryAccessor(Object unsafe) {
        this.unsafe = unsafe;
    }

    public abstract boolean getBoolean(long offset, Object target);

    public abstract void putBoolean(Object target, long offset, boolean value);

    public abstract void putByte(Object target, long offset, byte value);

    public abstract float getFloat(long offset, Object target);

    public abstract void putFloat(Object target, long offset, float value);

    public abstract double getDouble(long offset, Object target);

    public abstract void putDouble(Object target, long offset, double value);

    /** Whether raw access can be used: an Unsafe instance was found. */
    public boolean isUnsafeAvailable() {
        return unsafe != null;
    }

    public final int getInt(long offset, Object target) {
        return ((Unsafe) unsafe).getInt(target, offset);
    }

    public final void putInt(Object target, long offset, int value) {
        ((Unsafe) unsafe).putInt(target, offset, value);
    }

    public final long getLong(long offset, Object target) {
        return ((Unsafe) unsafe).getLong(target, offset);
    }

    public final void putLong(Object target, long offset, long value) {
        ((Unsafe) unsafe).putLong(target, offset, value);
    }
}
