package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * An image header parser that can also tell whether a JPEG carries a multi-picture (MPF) segment.
 */
public interface HeaderParser extends ImageParser {
    boolean hasMpfInStream(InputStream inputStream, ArrayPool arrayPool) throws IOException;

    boolean hasMpfInBuffer(ByteBuffer byteBuffer, ArrayPool arrayPool) throws IOException;
}
