package unnamed;

import java.io.File;

/**
 * Writes a piece of data into a file; answers whether it was written.
 */
public interface DataSink {
    boolean writeStreamToFile(Object data, File file, g12 options);
}
