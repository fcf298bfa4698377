/*
 * Writes a files payload through the encoder context as two named fields, files first and then
 * orgId; INSTANCE is a shared instance with no state of its own.
 */
package unnamed;

import java.io.IOException;

public final class BatchRequestEncoder implements ObjectEncoder {
    public static final BatchRequestEncoder INSTANCE = new BatchRequestEncoder();
    /**
     * Keys are created once and reused by every encode call.
     */
    public static final Registry FILES_KEY = Registry.of("files");
    public static final Registry ORG_ID_KEY = Registry.of("orgId");

    @Override // unnamed.ObjectEncoder
    public final void encode(Object object, Object encoderContext) throws IOException {
        BasePayload payload = (BasePayload) object;
        // The context must be an ObjectEncoderContext, or this cast throws ClassCastException.
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        // The object must be a FilesPayload; any other BasePayload subtype throws
        // ClassCastException.
        objectEncoderContext.add(FILES_KEY, ((FilesPayload) payload).files);
        objectEncoderContext.add(ORG_ID_KEY, ((FilesPayload) payload).orgId);
    }
}
