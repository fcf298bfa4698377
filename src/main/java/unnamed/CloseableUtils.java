package unnamed;

import java.io.Closeable;

/**
 * Closes a resource at the end of a block that may have failed.
 */
public final class CloseableUtils {
    /**
     * Closes closeable; when the block failed with cause, an error while closing is added to cause
     * as suppressed instead of replacing it.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) throws java.io.IOException {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }
}
