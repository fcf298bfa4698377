package unnamed;

import java.io.IOException;

/**
 * Thrown when a stored data file cannot be read back because its content is damaged.
 */
public class CorruptionException extends IOException {
}
