package unnamed;

import java.lang.reflect.Field;
import java.nio.ByteOrder;

import sun.misc.Unsafe;

/**
 * Byte and boolean access through sun.misc.Unsafe on platforms where only int access is
 * direct: a byte is read or written inside the aligned int that holds it, by byte order.
 */
public final class UnsafeHelper {
    public static final Unsafe unsafe = findUnsafe();
    public static final boolean bigEndian = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;
    // Whether arrays can be read and written through Unsafe here.
    public static final boolean ARRAY_ACCESS = unsafe != null;

    private static Unsafe findUnsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (Exception e) {
            return null;
        }
    }

    public static byte getByteBigEndian(long offset, Object target) {
        return (byte) (unsafe.getInt(target, offset & ~3) >>> (int) (((~offset) & 3) << 3));
    }

    public static byte getByteLittleEndian(long offset, Object target) {
        return (byte) (unsafe.getInt(target, offset & ~3) >>> (int) ((offset & 3) << 3));
    }

    public static boolean getBooleanBigEndian(long offset, Object target) {
        return getByteBigEndian(offset, target) != 0;
    }

    public static boolean getBooleanLittleEndian(long offset, Object target) {
        return getByteLittleEndian(offset, target) != 0;
    }

    public static void putByteBigEndian(Object target, long offset, byte value) {
        putByteAt(target, offset, value, ((~(int) offset) & 3) << 3);
    }

    public static void putByteLittleEndian(Object target, long offset, byte value) {
        putByteAt(target, offset, value, ((int) offset & 3) << 3);
    }

    private static void putByteAt(Object target, long offset, byte value, int shift) {
        int word = unsafe.getInt(target, offset & ~3);
        int updated = (word & ~(0xFF << shift)) | ((0xFF & value) << shift);
        unsafe.putInt(target, offset & ~3, updated);
    }
}
