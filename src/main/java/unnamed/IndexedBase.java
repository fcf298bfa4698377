/*
 * A base class holding an index that is fixed at construction.
 */
package unnamed;

public abstract class IndexedBase {
   public final int index;

   public IndexedBase(int index) {
      this.index = index;
   }
}
