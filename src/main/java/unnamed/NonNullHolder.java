/*
 * Wraps one UpdateCoordinator and rejects null at construction, so inner is never null.
 */
package unnamed;

import java.util.Objects;

public final class NonNullHolder {
   public final UpdateCoordinator inner;

   public NonNullHolder(UpdateCoordinator inner) {
      Objects.requireNonNull(inner);
      this.inner = inner;
   }
}
