package unnamed;

import java.io.IOException;

/**
 * Writes one kind of value as a bare value into an encoder context. Writers override either write
 * or encode; each of the two hands on to the other.
 */
public interface TypeWriter {
    default void write(Object value, Object context) throws IOException {
        encode(value, context);
    }

    default void encode(Object value, Object context) throws IOException {
        write(value, context);
    }
}
