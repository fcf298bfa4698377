package unnamed;

import sun.misc.Unsafe;

/**
 * Raw field access through sun.misc.Unsafe; byte and boolean access goes through UnsafeBytes by
 * byte order.
 */
public final class UnsafeMemoryAccessor extends MemoryAccessor {

   @Override
   public final void putByte(Object target, long offset, byte value) {
      // Byte-order branch is chosen once per call from UnsafeBytes.isBigEndian.
      if(UnsafeBytes.isBigEndian) {
         UnsafeBytes.putByteBigEndian(target, offset, value);
      } else {
         UnsafeBytes.putByteLittleEndian(target, offset, value);
      }

   }

   @Override
   public final boolean getBoolean(long offset, Object target) {
      return UnsafeBytes.isBigEndian?UnsafeBytes.getBooleanBigEndian(offset, target):UnsafeBytes.getBooleanLittleEndian(offset, target);
   }

   @Override
   public final void putBoolean(Object target, long offset, boolean value) {
      // A boolean is stored as a single byte, 1 for true and 0 for false.
      byte byteValue;
      if(value) {
         byteValue = 1;
      } else {
         byteValue = 0;
      }

      if(UnsafeBytes.isBigEndian) {
         UnsafeBytes.putByteBigEndian(target, offset, byteValue);
      } else {
         UnsafeBytes.putByteLittleEndian(target, offset, byteValue);
      }

   }

   @Override
   public final float getFloat(long offset, Object target) {
      // A float shares its slot with the int bit pattern at the same offset.
      return Float.intBitsToFloat(((Unsafe)this.unsafe).getInt(target, offset));
   }

   @Override
   public final void putFloat(Object target, long offset, float value) {
      int bits = Float.floatToIntBits(value);
      ((Unsafe)this.unsafe).putInt(target, offset, bits);
   }

   @Override
   public final double getDouble(long offset, Object target) {
      return Double.longBitsToDouble(((Unsafe)this.unsafe).getLong(target, offset));
   }

   @Override
   public final void putDouble(Object target, long offset, double value) {
      // doubleToLongBits collapses every NaN to one canonical bit pattern before storing.
      long bits = Double.doubleToLongBits(value);
      ((Unsafe)this.unsafe).putLong(target, offset, bits);
   }

   public UnsafeMemoryAccessor(Object unsafe) {
      super(unsafe);
   }
}
