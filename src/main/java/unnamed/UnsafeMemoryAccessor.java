/*
 * Implements MemoryAccessor's raw field reads and writes on the object given to the constructor.
 * That object must be a sun.misc.Unsafe, or the float and double methods throw ClassCastException.
 * Floats and doubles are stored as their int and long bit patterns, and booleans are written as
 * the bytes 1 and 0.
 */
package unnamed;

import sun.misc.Unsafe;

/**
 * Raw field access through sun.misc.Unsafe; byte and boolean access goes through UnsafeHelper by
 * byte order.
 */
public final class UnsafeMemoryAccessor extends MemoryAccessor {

   @Override
   public final void putByte(Object target, long offset, byte value) {
      // Byte-order branch is chosen once per call from UnsafeHelper.bigEndian.
      if(UnsafeHelper.bigEndian) {
         UnsafeHelper.putByteBigEndian(target, offset, value);
      } else {
         UnsafeHelper.putByteLittleEndian(target, offset, value);
      }

   }

   /**
    * Getters take offset before target, while setters take target before offset.
    */
   @Override
   public final boolean getBoolean(long offset, Object target) {
      return UnsafeHelper.bigEndian?UnsafeHelper.getBooleanBigEndian(offset, target):UnsafeHelper.getBooleanLittleEndian(offset, target);
   }

   @Override
   public final void putBoolean(Object target, long offset, boolean value) {
      byte byteValue;
      if(value) {
         byteValue = 1;
      } else {
         byteValue = 0;
      }

      if(UnsafeHelper.bigEndian) {
         UnsafeHelper.putByteBigEndian(target, offset, byteValue);
      } else {
         UnsafeHelper.putByteLittleEndian(target, offset, byteValue);
      }

   }

   @Override
   public final float getFloat(long offset, Object target) {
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
      // doubleToLongBits folds every NaN into one canonical pattern, so NaN payloads are not
      // preserved; floatToIntBits in putFloat does the same.
      long bits = Double.doubleToLongBits(value);
      ((Unsafe)this.unsafe).putLong(target, offset, bits);
   }

   /**
    * unsafe is passed to MemoryAccessor, and this class casts that field to Unsafe on every float
    * and double access.
    */
   public UnsafeMemoryAccessor(Object unsafe) {
      super(unsafe);
   }
}
