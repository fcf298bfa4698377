/*
 * Presents a ListIterator in reverse: next and hasNext map to the inner previous and hasPrevious
 * and the other way round, and indices are translated by the parent ReverseList. canRemove records
 * whether an element was just returned, gating remove and set.
 */
package unnamed;

import java.util.ListIterator;

public final class ReversedListIterator implements ListIterator {
   public final ReverseList parent; 
   public final ListIterator inner;
   public boolean canRemove;
   
   public ReversedListIterator(ReverseList par, ListIterator base) {
      this.parent = par;
      this.inner = base;
   }
   
   @Override
   public final void add(Object elt) {
      inner.add(elt);
      // Stepping back over the inserted element puts it behind the reversed cursor, so next is
      // unaffected and previous would return it.
      inner.previous();
      canRemove = false;
   }
   
   @Override
   public final boolean hasNext() { return inner.hasPrevious(); }

   @Override
   public final boolean hasPrevious() { return inner.hasNext(); }

   @Override
   public final Object next() {
      if (inner.hasPrevious()) {
         canRemove = true;
         return inner.previous();
      }
      else ErrorReporter.reportNoSuchElement();
      return null; 
   }

   @Override
   public final int nextIndex() { return parent.reverseIndex(inner.nextIndex()); }

   @Override
   public final Object previous() {
      if (inner.hasNext()) {
         canRemove = true;
         return inner.next();
      }
      else ErrorReporter.reportNoSuchElement();
      return null;
   }

   @Override
   public final int previousIndex() { return this.nextIndex() - 1; }

   @Override
   public final void remove() {
      JsonParser.checkStateWithMessage("no calls to next() since the last call to remove()",
            canRemove);
      inner.remove();
      canRemove = false;
   }

   @Override
   public final void set(Object elt) {
      if (canRemove) {
         inner.set(elt);
      }
      else {
         throw new IllegalStateException();
      }
   }
}
