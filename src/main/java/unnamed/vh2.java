package unnamed;

import java.io.IOException;

/**
 * Failures of reading a protocol buffer message.
 */
public final class vh2 {
    /** A wire type the format does not define (6 or 7). */
    public static void j() throws IOException {
        throw new IOException("Protocol message tag had invalid wire type.");
    }

    public static void m(String message) throws IOException {
        throw new IOException(message);
    }
}
