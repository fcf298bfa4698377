/*
 * Encodes a ClientEventExtension by writing its event as the single field messagingClientEvent,
 * tagged 1, through the ObjectEncoderContext. The shared INSTANCE keeps no per-call state.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class MessagingClientEventEncoder implements ObjectEncoder {
    public static final MessagingClientEventEncoder INSTANCE = new MessagingClientEventEncoder();
    public static final Registry DESCRIPTOR;

    @Override
    public void encode(Object obj, Object obj2) throws IOException {
        ClientEventExtension extension = (ClientEventExtension) obj;
        ((ObjectEncoderContext) obj2).add(DESCRIPTOR, extension.event);
    }

    static {
        // Built once at class load, from a frozen copy of the annotation map holding
        // ProtobufTag(1).
        HashMap hashMap = JsonUtils.annotationMap(ProtoField.class, new ProtobufTag(1));
        DESCRIPTOR = new Registry("messagingClientEvent", JsonUtils.frozenCopy(hashMap));
    }
}
