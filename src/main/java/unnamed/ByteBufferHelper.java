package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Byte buffer helpers of the image decoder: a temporary array shared between buffer copies.
 */
public final class ByteBufferHelper {
    public static final AtomicReference<byte[]> bufferRef = new AtomicReference<>();
}
