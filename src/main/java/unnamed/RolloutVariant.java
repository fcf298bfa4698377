/*
 * Value object pairing a rollout id with a variant id, with equality and hashing over both
 * strings.
 */
package unnamed;

public final class RolloutVariant extends AbstractRolloutVariant {
   public final String rolloutId;
   public final String variantId;

   public RolloutVariant(String rolloutId, String variantId) {
      this.rolloutId = rolloutId;
      this.variantId = variantId;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (other == this) {
         result = true;
      } else {
         if (other instanceof AbstractRolloutVariant) {
            RolloutVariant variant = (RolloutVariant)other;
            // Compares both ids with equals, so a null id on this object throws
            // NullPointerException.
            if (this.rolloutId.equals(variant.rolloutId) && this.variantId.equals(variant.variantId)) {
               result = true;
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public int hashCode() {
      // Mixes the two string hashes with the constant 1000003. The multiplication wraps on int
      // overflow, and equal id pairs always give the same hash.
      return (this.rolloutId.hashCode() ^ 1000003) * 1000003 ^ this.variantId.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = (new StringBuilder()).append("RolloutVariant{rolloutId=").append(this.rolloutId).append(", variantId=");
      return StringConcat.appendValue(builder, this.variantId, "}");
   }
}
