/*
 * An IOException carrying only a message, with no cause.
 */
package unnamed;

import java.io.IOException;

public final class MessageIOException extends IOException {

    public MessageIOException(String message) {
        super(message);
    }
}
