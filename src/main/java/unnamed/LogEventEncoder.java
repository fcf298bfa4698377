/*
 * Encodes per-source log metrics as two fields, logSource and logEventDropped, whose keys carry
 * protobuf tag numbers 1 and 2.
 */
package unnamed;

import java.io.IOException;

public final class LogEventEncoder implements ObjectEncoder {
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();
    /**
     * Each key pairs a field name with a ProtoField property that holds its tag, so changing a tag
     * changes the encoded field number.
     */
    public static final Registry LOG_SOURCE_KEY = new Registry("logSource", JsonUtils.toUnmodifiable(JsonUtils.mapOf(ProtoField.class, new ProtobufTag(1))));
    public static final Registry LOG_EVENT_DROPPED_KEY = new Registry("logEventDropped", JsonUtils.toUnmodifiable(JsonUtils.mapOf(ProtoField.class, new ProtobufTag(2))));

    @Override // unnamed.ObjectEncoder
    public final void encode(Object object, Object encoderContext) throws IOException {
        LogSourceMetrics metrics = (LogSourceMetrics) object;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        objectEncoderContext.add(LOG_SOURCE_KEY, metrics.logSource);
        objectEncoderContext.add(LOG_EVENT_DROPPED_KEY, metrics.logEventDropped);
    }
}
