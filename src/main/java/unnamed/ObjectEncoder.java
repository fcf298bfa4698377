package unnamed;

import java.io.IOException;

/**
 * Writes the fields of one kind of object into an encoder context. Encoders override either
 * encode or its short name a; each of the two hands on to the other.
 */
public interface ObjectEncoder {
    default void encode(Object value, Object context) throws IOException {
        a(value, context);
    }

    default void a(Object value, Object context) throws IOException {
        encode(value, context);
    }
}
