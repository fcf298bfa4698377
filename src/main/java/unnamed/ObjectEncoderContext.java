package unnamed;

import java.io.IOException;

/**
 * Receives the named fields an ObjectEncoder writes.
 */
public interface ObjectEncoderContext {
    ObjectEncoderContext add(Registry field, Object value) throws IOException;

    ObjectEncoderContext addLong(Registry field, long value) throws IOException;

    ObjectEncoderContext addBooleanField(Registry field, boolean value) throws IOException;

    ObjectEncoderContext addIntField(Registry field, int value) throws IOException;

    ObjectEncoderContext addDoubleField(Registry field, double value) throws IOException;

    /** Writes a plain value (a string or bytes) under the field's name. */
    ObjectEncoderContext addValue(Registry field, Object value) throws IOException;
}
