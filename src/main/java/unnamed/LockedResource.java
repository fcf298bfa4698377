/*
 * Wraps a Resource so recycling can wait while it is locked: recycle records the request and, once
 * unlocked, recycles the wrapped resource and returns this wrapper to POOL. Both methods are
 * synchronized, so the two flags change together.
 */
package unnamed;

public final class LockedResource implements Resource, Poolable {
  public Resource resource;
  public final static EventHandler POOL = AppSettingsUtil.createPool(20,
        new StubCallbacks(26));
  public final StateVerifier stateVerifier = new StateVerifier();
  public boolean locked;
  public boolean recycleRequested;

  @Override
  public final int getSize() { return this.resource.getSize(); }
  
  public final synchronized void unlock() {
      this.stateVerifier.throwIfRecycled();
      if (this.locked) {
         this.locked = false;
         // A recycle requested while locked runs now that the lock is released.
         if (this.recycleRequested) {
            this.recycle();
         }
      } else {
         throw new IllegalStateException("Already unlocked");
      }
   }

  @Override
  public final synchronized void recycle() {
      this.stateVerifier.throwIfRecycled();
      this.recycleRequested = true;
      if (!this.locked) {
         this.resource.recycle();
         // Cleared before pooling, so getSize, get and getResourceClass must not be called on this
         // wrapper after this point.
         this.resource = null;
         POOL.release(this);
      }
	}

  @Override
  public final StateVerifier getStateVerifier() { return this.stateVerifier; }

  @Override
  public final Class getResourceClass() { return resource.getResourceClass(); }

  @Override
  public final Object get() { return this.resource.get(); }
}
