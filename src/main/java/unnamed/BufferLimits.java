package unnamed;

/**
 * Limits of the pooled JSON text buffers.
 */
public final class BufferLimits {
    // Chars the pool may hold in all: the "kotlinx.serialization.json.pool.size" property, else 2M
    public static final int MAX_CHARS = Integer.getInteger("kotlinx.serialization.json.pool.size", 2 * 1024 * 1024);
}
