/*
 * An IOException for stored protocol-buffer bytes that cannot be parsed; invalidWireType builds
 * the preset case of a tag with an invalid wire type.
 */
package unnamed;

import java.io.IOException;

/**
 * Thrown when stored protocol-buffer bytes cannot be parsed.
 */
public class InvalidProtocolBufferException extends IOException {
    public InvalidProtocolBufferException(String description) {
        super(description);
    }

    public static InvalidProtocolBufferException invalidWireType() {
        return new InvalidProtocolBufferException("Protocol message tag had invalid wire type.");
    }
}
