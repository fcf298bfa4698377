/*
 * Stateless encoder that writes an identity's identifier string under the "identifier" key of the
 * encoding context.
 */
package unnamed;

import java.io.IOException;

public final class IdentifierEncoder implements ObjectEncoder {
    public static final IdentifierEncoder INSTANCE = new IdentifierEncoder();

    public static final Registry IDENTIFIER_KEY = Registry.of("identifier");

    @Override
    public final void encode(Object o, Object obj) throws IOException {
        // These casts require a UserIdentifier and an ObjectEncoderContext; any other type throws
        // ClassCastException.
        Identity identity = (Identity) o;
        ObjectEncoderContext context = (ObjectEncoderContext) obj;

        Registry identifierKey = IDENTIFIER_KEY;
        String identifier = ((UserIdentifier) identity).identifier;
        context.add(identifierKey, identifier);
    }
}
