/*
 * Converts a stored object to and from file streams, with a default value and a corruption error
 * on bad input.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.IOException;

public interface Codec {
    Object createDefault();

    Object read(FileInputStream inputStream) throws CorruptionException;

    void write(Object obj, FileOutputAdapter fileOutputAdapter) throws IOException;
}
