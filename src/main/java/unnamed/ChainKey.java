/*
 * Value key made of two ImmutableObjectList parts and a UUID. equals and hashCode use all three,
 * while toString shows only the elements of first, joined by " -> ".
 */
package unnamed;

import android.text.TextUtils;

import java.util.UUID;

public final class ChainKey {
   public final ImmutableObjectList first;
   public final ImmutableObjectList second;
   public final UUID uuid;

   public ChainKey(ImmutableObjectList first, ImmutableObjectList second, UUID uuid) {
      this.first = first;
      this.second = second;
      this.uuid = uuid;
   }

   @Override
   public final boolean equals(Object object) {
      if (object == this) {
         return true;
      }
      if (object instanceof ChainKey) {
         ChainKey other = (ChainKey) object;
         if (first.equals(other.first) && second.equals(other.second) && uuid.equals(other.uuid)) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // Each part's hash is XORed in and the result multiplied by 1000003, so the parts' order
      // matters and swapping first and second usually changes the hash.
      return (((((this.first.hashCode() ^ 1000003) * 1000003) ^ this.second.hashCode()) * 1000003) ^ this.uuid.hashCode()) * 1000003;
   }

   @Override
   public final String toString() {
      return TextUtils.join(" -> ", this.first);
   }
}
