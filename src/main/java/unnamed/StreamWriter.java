package unnamed;

import java.io.IOException;

/**
 * Both methods return a StreamWriter, so calls can be chained.
 */
public interface StreamWriter {
    StreamWriter nextName(String value)
            throws IOException;

    StreamWriter beginObject(boolean value)
            throws IOException;
}
