/*
 * Combines a source key and a signature into one cache key. Two instances are equal only when both
 * parts are equal. The hash and the digest are both built from the two parts in the same order,
 * source first.
 */
package unnamed;

import java.security.MessageDigest;

public final class DataCacheKey implements CacheKey2 {
   public final CacheKey2 sourceKey;
   public final CacheKey2 signature;

   public DataCacheKey(CacheKey2 sourceKey, CacheKey2 signature) {
      this.sourceKey = sourceKey;
      this.signature = signature;
   }

   @Override
   public boolean equals(Object other) {
      boolean result = false;
      if(!(other instanceof DataCacheKey)) {
         return false;
      } else {
         DataCacheKey otherKey = (DataCacheKey)other;
         if(this.sourceKey.equals(otherKey.sourceKey)) {
            if(this.signature.equals(otherKey.signature)) {
               result = true;
            }
         }

         return result;
      }
   }

   @Override
   public int hashCode() {
      // The source hash times 31 plus the signature hash, e.g. 2 and 5 give 67. A null part throws
      // here and in equals.
      return this.sourceKey.hashCode() * 31 + this.signature.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("DataCacheKey{sourceKey=");
      builder.append(this.sourceKey);
      builder.append(", signature=");
      builder.append(this.signature);
      builder.append('}');
      return builder.toString();
   }

   @Override
   public void updateDigest(MessageDigest digest) {
      // The order matters: feeding the signature first would give a different digest for the same
      // pair.
      this.sourceKey.updateDigest(digest);
      this.signature.updateDigest(digest);
   }
}
