/*
 * A BaseNodeWrapper that only hands a CriticalPathNode to its superclass constructor.
 */
package unnamed;

public final class DelegatingWrapper extends BaseNodeWrapper {
   
   public DelegatingWrapper(CriticalPathNode releasable) {
      super(releasable);
   }
}
