package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Reads an image's type, alpha and EXIF orientation from its header, from a stream or a buffer.
 */
public interface ImageParser {
    ImageHeaderParser.ImageType getType(InputStream inputStream) throws IOException;

    ImageHeaderParser.ImageType getType(ByteBuffer byteBuffer) throws IOException;

    int getOrientation(InputStream inputStream, ArrayPool arrayPool) throws IOException;

    int getOrientation(ByteBuffer byteBuffer, ArrayPool arrayPool) throws IOException;

    boolean hasAlpha(InputStream inputStream, ArrayPool arrayPool) throws IOException;

    boolean hasAlpha(ByteBuffer byteBuffer, ArrayPool arrayPool) throws IOException;
}
