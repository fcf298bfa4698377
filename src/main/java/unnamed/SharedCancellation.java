/*
 * Supplies one shared exception with an empty stack trace, except during test runs, where
 * getInstance creates a fresh instance on each call.
 */
package unnamed;

public final class SharedCancellation extends SilentException {
   public static final SharedCancellation INSTANCE = new SharedCancellation();

   static {
      INSTANCE.setStackTrace(SilentException.emptyStackTrace);
   }

   public static SharedCancellation getInstance() {
      boolean testRun = SilentException.isTestRun;
      return testRun ? new SharedCancellation() : INSTANCE;
   }
}
