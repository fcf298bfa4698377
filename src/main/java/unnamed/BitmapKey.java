/*
 * Pooled cache key that pairs a size with a bitmap config. Keys compare equal on both fields, and
 * release hands a key back to its KeyPool.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapKey implements Recyclable {

   public final KeyPool pool;
   public int size;
   public Bitmap.Config config;

   public BitmapKey(KeyPool pool) {
      this.pool = pool;
   }

   @Override
   public final void release() {
      // size and config are left as they are, so whoever next takes this key from the pool must
      // set both.
      this.pool.offer(this);
   }

   @Override
   public final boolean equals(Object other) {
      boolean isKey = other instanceof BitmapKey;
      boolean result = false;
      if(isKey) {
         BitmapKey key = (BitmapKey)other;
         if(this.size == key.size) {
            if(MainThreadHandler.areEqual(this.config, key.config)) {
               result = true;
            }
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int size = this.size;
      Bitmap.Config config = this.config;
      int configHash;
      if(config != null) {
         configHash = config.hashCode();
      } else {
         configHash = 0;
      }

      // Example: size 100 with a null config hashes to 3100. Both fields are mutable, so changing
      // one while the key sits in a hash map loses the entry.
      return size * 31 + configHash;
   }

   @Override
   public final String toString() {
      return BitmapKeyStrings.describe(this.size, this.config);
   }
}
