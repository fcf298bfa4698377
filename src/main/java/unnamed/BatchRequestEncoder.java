package unnamed;

import java.io.IOException;

/**
 * Writes a files payload as two fields, files then orgId.
 */
public final class BatchRequestEncoder implements ObjectEncoder {
    public static final BatchRequestEncoder INSTANCE = new BatchRequestEncoder();
    public static final FieldDescriptor FILES_KEY = FieldDescriptor.of("files");
    public static final FieldDescriptor ORG_ID_KEY = FieldDescriptor.of("orgId");

    @Override // unnamed.ObjectEncoder
    public final void encode(Object object, Object encoderContext) throws IOException {
        FilesPayloadBase payload = (FilesPayloadBase) object;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        // The object must be a FilesPayload; any other FilesPayloadBase subtype throws
        // ClassCastException.
        objectEncoderContext.add(FILES_KEY, ((FilesPayload) payload).files);
        objectEncoderContext.add(ORG_ID_KEY, ((FilesPayload) payload).orgId);
    }
}
