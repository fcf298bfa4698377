package unnamed;

import java.io.IOException;

/**
 * Raises the read errors of the disk cache.
 */
public final class IoErrors {
    public static void raise(String message) throws IOException {
        throw new IOException(message);
    }
}
