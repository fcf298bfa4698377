/*
 * Chainable writer whose two abstract writes may throw IOException; nextName and beginObject are
 * default methods that only delegate to them.
 */
package unnamed;

import java.io.IOException;

public interface StreamWriter {
    StreamWriter writeString(String value) throws IOException;

    StreamWriter writeBoolean(boolean value) throws IOException;

    /** The same as writeString. */
    default StreamWriter nextName(String value)
            throws IOException {
        return writeString(value);
    }

    /** The same as writeBoolean. */
    default StreamWriter beginObject(boolean value)
            throws IOException {
        return writeBoolean(value);
    }
}
