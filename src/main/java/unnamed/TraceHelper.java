/*
 * Forwards to android.os.Trace async sections; a section ends only when endAsyncSection receives
 * the same name and cookie.
 */
package unnamed;

import android.os.Trace;

public abstract class TraceHelper {
    public static void beginAsyncSection(String methodName, int cookie) {
        Trace.beginAsyncSection(methodName, cookie);
    }

    public static void endAsyncSection(String methodName, int cookie) {
        Trace.endAsyncSection(methodName, cookie);
    }

    public static boolean isTracing() {
        return Trace.isEnabled();
    }
}
