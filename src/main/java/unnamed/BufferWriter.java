package unnamed;

import java.io.File;

/**
 * Writes data to a file; returns whether it was written.
 */
public interface BufferWriter {
    boolean writeBuffer(Object data, File file, Options options);
}
