package unnamed;

import java.io.File;

/**
 * Writes a piece of data (a resource, a stream) to a file of the disk cache.
 */
public interface Capability {
    /** Writes data to file; true when it was written in full. */
    boolean encode(Object data, File file, Options options);
}
