package unnamed;

import java.io.File;

/**
 * Opens a cached file for loading at the given size; null when it cannot handle the file.
 */
public interface CacheFileLoader {
    LoadData open(File file, int width, int height, Object options);
}
