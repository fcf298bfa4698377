/*
 * Forwards async sections and counters to android.os.Trace. Each beginAsync needs an endAsync with
 * the same name and cookie to close its section.
 */
package unnamed;

import android.os.Trace;

public abstract class TraceSections {
  public static void beginAsync(String sectionName, int cookie) {
    Trace.beginAsyncSection(sectionName, cookie);
  }

  public static void endAsync(String sectionName, int cookie) {
    Trace.endAsyncSection(sectionName, cookie);
  }

  public static boolean isEnabled() {
    return Trace.isEnabled();
  }

  public static void setCounter(String counterName, long counterValue) {
    Trace.setCounter(counterName, counterValue);
  }
}
