/*
 * Builds a single FlagsService once, when the class initializes, and exposes it as a static field.
 * It picks the first candidate from a list, insists there is at most one, and falls back to a new
 * instance when the list is empty. StrictMode disk reads are relaxed during this work, and the
 * previous policy is put back on every exit path.
 */
package unnamed;

import android.os.StrictMode;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class FlagsServiceLoader {
    public static final FlagsService flagsService;

    static {
        FlagsService flagsService2;
        // The call returns the previous policy. Every path below passes that saved policy back to
        // setThreadPolicy.
        StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
        try {
            Iterator<?> it;
            try {
                // The candidate array here has zero elements, so hasNext is false and the fallback
                // branch creates a new FlagsService.
                it = Arrays.asList(new FlagsService[0]).iterator();
            } catch (Throwable th) {
                throw new ServiceConfigurationError(th.getMessage(), th);
            }
            if (!it.hasNext()) {
                StrictMode.setThreadPolicy(allowThreadDiskReads);
                flagsService2 = new FlagsService();
            } else {
                FlagsService flagsService3 = (FlagsService) it.next();
                // Fails through JsonParser if a second candidate follows the first.
                JsonParser.checkStateWithMessage("Expected at most one FlagsService", !it.hasNext());
                StrictMode.setThreadPolicy(allowThreadDiskReads);
                flagsService2 = flagsService3;
            }
        } catch (Throwable th) {
            // Restore the thread policy before propagating the failure
            StrictMode.setThreadPolicy(allowThreadDiskReads);
            throw rethrowUnchecked(th);
        }
        flagsService = flagsService2;
    }

    /**
     * The unchecked generic cast lets any Throwable, checked or not, propagate unchanged without
     * being declared. The method never returns normally; its return type only lets callers write
     * throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
