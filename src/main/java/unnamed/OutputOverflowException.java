package unnamed;

import java.io.IOException;

/**
 * Thrown when encoded output does not fit where it is written.
 */
public final class OutputOverflowException extends IOException {
    public OutputOverflowException(String message) {
        super(message);
    }

    public OutputOverflowException(Throwable cause) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
    }
}
