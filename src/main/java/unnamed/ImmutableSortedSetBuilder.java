/*
 * Collects objects in an array buffer and builds a naturally ordered ImmutableSortedSet. build
 * rejects nulls, sorts the used prefix, removes adjacent duplicates in place, trims the array if
 * it is mostly empty, then resets the builder's size and sets forceCopy.
 */
package unnamed;

import java.util.Arrays;

public final class ImmutableSortedSetBuilder extends ArrayBuilder {
   public final Ordering comparator = Ordering.NATURAL;

   public ImmutableSortedSetBuilder() {
      super(4);
   }

   public final ImmutableSortedSet build() {
      Object[] contents = this.contents;
      int size = this.size;
      Ordering comparator = this.comparator;
      ImmutableSortedSet result;
      // An empty builder returns the shared EMPTY set for natural ordering, or else an empty set
      // carrying the comparator.
      if (size == 0) {
         if (Ordering.NATURAL != comparator) {
            result = new ImmutableSortedSet(ImmutableObjectList.EMPTY, comparator);
         } else {
            result = ImmutableSortedSet.EMPTY;
         }
      } else {
         ObjectArrayUtils.checkElementsNotNull(size, contents);
         Arrays.sort(contents, 0, size, comparator);
         int uniqueCount = 1;

         // Drop adjacent duplicates so that only distinct elements remain at the front
         for(int index = 1; index < size; ++index) {
            Object element = contents[index];
            // For example, sorted [1, 1, 2, 2, 3] leaves 1, 2, 3 in slots 0 to 2, with uniqueCount
            // 3.
            if (comparator.compare(element, contents[uniqueCount - 1]) != 0) {
               contents[uniqueCount] = element;
               uniqueCount++;
            }
         }

         Arrays.fill(contents, uniqueCount, this.size, null);
         // The array is trimmed only when fewer than half of its slots are used, as with 3 unique
         // elements in a length-8 array, since 3 < 4.
         if (uniqueCount < contents.length / 2) {
            contents = Arrays.copyOf(contents, uniqueCount);
         }

         result = new ImmutableSortedSet(MigrationList.fromArray(uniqueCount, contents), comparator);
      }

      this.size = result.elements.size();
      // forceCopy is set because contents was passed to the set without being copied here.
      this.forceCopy = true;
      return (ImmutableSortedSet)result;
   }
}
