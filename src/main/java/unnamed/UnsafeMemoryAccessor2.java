/*
 * Memory accessor over sun.misc.Unsafe. Byte and boolean access goes through UnsafeHelper's
 * big-endian or little-endian routines, picked by UnsafeHelper.bigEndian on each call. Floats and
 * doubles are stored as their raw int or long bits through the base class's int and long
 * accessors. Every method behaves the same for any mode value, and isUnsafeAvailable always
 * returns false.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor2 extends MemoryAccessor {
    public final int mode;

    public UnsafeMemoryAccessor2(Unsafe unsafe, int mode) {
        super(unsafe);
        this.mode = mode;
    }

    @Override
    public final boolean getBoolean(long j, Object obj) {
        switch (mode) {
            case 0:
                // Argument order differs: getters take the offset before the object, while putters
                // take the object first.
                return UnsafeHelper.bigEndian ? UnsafeHelper.getBooleanBigEndian(j, obj) : UnsafeHelper.getBooleanLittleEndian(j, obj);
            default:
                return UnsafeHelper.bigEndian ? UnsafeHelper.getBooleanBigEndian(j, obj) : UnsafeHelper.getBooleanLittleEndian(j, obj);
        }
    }

    @Override
    public final double getDouble(long j, Object obj) {
        switch (mode) {
            case 0:
                // Round-trip example: putDouble stores the bits of 1.0 as 0x3FF0000000000000, and
                // this line turns those bits back into 1.0.
                return Double.longBitsToDouble(getLong(j, obj));
            default:
                return Double.longBitsToDouble(getLong(j, obj));
        }
    }

    @Override
    public final float getFloat(long j, Object obj) {
        switch (mode) {
            case 0:
                // A float is read as one int at the same offset, so it takes four bytes.
                return Float.intBitsToFloat(getInt(j, obj));
            default:
                return Float.intBitsToFloat(getInt(j, obj));
        }
    }

    @Override
    public final boolean isUnsafeAvailable() {
        switch (mode) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void putBoolean(Object obj, long j, boolean z) {
        switch (mode) {
            case 0:
                if (UnsafeHelper.bigEndian) {
                    // A boolean is written as one byte, 1 for true and 0 for false.
                    UnsafeHelper.putByteBigEndian(obj, j, (byte) (z ? 1 : 0));
                    return;
                } else {
                    UnsafeHelper.putByteLittleEndian(obj, j, (byte) (z ? 1 : 0));
                    return;
                }
            default:
                if (UnsafeHelper.bigEndian) {
                    UnsafeHelper.putByteBigEndian(obj, j, (byte) (z ? 1 : 0));
                    return;
                } else {
                    UnsafeHelper.putByteLittleEndian(obj, j, (byte) (z ? 1 : 0));
                    return;
                }
        }
    }

    @Override
    public final void putByte(Object obj, long j, byte b) {
        switch (this.mode) {
            case 0:
                if (UnsafeHelper.bigEndian) {
                    UnsafeHelper.putByteBigEndian(obj, j, b);
                    return;
                } else {
                    UnsafeHelper.putByteLittleEndian(obj, j, b);
                    return;
                }
            default:
                if (UnsafeHelper.bigEndian) {
                    UnsafeHelper.putByteBigEndian(obj, j, b);
                    return;
                } else {
                    UnsafeHelper.putByteLittleEndian(obj, j, b);
                    return;
                }
        }
    }

    @Override
    public final void putDouble(Object obj, long j, double d) {
        switch (mode) {
            case 0:
                // doubleToLongBits maps every NaN to one canonical bit pattern, so distinct NaN
                // payloads are not kept.
                putLong(obj, j, Double.doubleToLongBits(d));
                return;
            default:
                putLong(obj, j, Double.doubleToLongBits(d));
                return;
        }
    }

    @Override
    public final void putFloat(Object obj, long j, float f) {
        switch (mode) {
            case 0:
                // floatToIntBits also maps NaN to one canonical pattern before putInt stores the
                // bits.
                putInt(obj, j, Float.floatToIntBits(f));
                return;
            default:
                putInt(obj, j, Float.floatToIntBits(f));
                return;
        }
    }
}
