/*
 * Applies the outcome of a font load to the TypefaceTarget held in DataHolder2, unless cancelled
 * is set. On success the retrieved typeface is applied; on failure the typeface given at
 * construction is applied.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontLoadCallback extends FontLoadListener {

   /**
    * Set from outside to stop both callbacks from touching the target.
    */
   public boolean cancelled;
   public final Typeface typeface;
   public final DataHolder2 holder;

   public FontLoadCallback(DataHolder2 holderRef, Typeface tf) {
      this.typeface = tf;
      this.holder = holderRef;
   }

   @Override
   public final void onFontRetrievalFailed(int reason) {
      if (!this.cancelled) {
         TypefaceTarget target = (TypefaceTarget)this.holder.value;
         // The target is redrawn only when updateTypeface reports a change.
         if(target.updateTypeface(this.typeface)) {
            target.invalidate(false);
         }
      }

   }

   @Override
   public final void onFontRetrieved(Typeface retrieved, boolean fromCache) {
      if (!this.cancelled) {
         TypefaceTarget target = (TypefaceTarget)this.holder.value;
         if(target.updateTypeface(retrieved)) {
            target.invalidate(false);
         }
      }

   }
}
