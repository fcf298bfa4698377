package unnamed;

import java.io.File;

/**
 * The image loader's disk cache: files kept under the safe names of their keys.
 */
public interface kg0 {
    /** The cached file of this key, or null when there is none. */
    File get2(CacheKey2 key);

    /** Writes the data the handler holds (through its encoder) as the file of this key. */
    void put2(CacheKey2 key, EventHandler handler);
}
