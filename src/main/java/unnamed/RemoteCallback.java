package unnamed;

import java.util.Map;

/** A call to a remote service (given the client and the result handler) and its error report. */
public interface RemoteCallback {
    void accept(Object params, Object callbackHandler);

    void logError(String message, int origin, Throwable throwable, byte[] count, Map extras);
}
