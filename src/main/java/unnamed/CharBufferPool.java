package unnamed;

import java.util.ArrayDeque;

/**
 * Char arrays given back by the JSON text buffers (MultiModeHandler mode 15) for reuse. size is the
 * total length of the arrays held, kept under BufferLimits.MAX_CHARS.
 */
public final class CharBufferPool {
    public static final CharBufferPool INSTANCE = new CharBufferPool();

    public final ArrayDeque arrays = new ArrayDeque();
    public int size;
}
