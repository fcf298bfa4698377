/*
 * Moves a file, overwriting any existing destination, and reports the outcome as a boolean. An
 * IOException yields false instead of propagating.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public abstract class FileMover {
    public static boolean moveReplacing(File src, File dst) {
        try {
            Files.move(src.toPath(), dst.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
