package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Asks each header parser in turn for the image type; the first answer other than UNKNOWN wins.
 * Every parser sees the data from its start.
 */
public final class ImageTypes {
    // 5 MiB: how far a parser may read while the stream can still return to the start.
    public static final int MARK_LIMIT = 5242880;

    public static ImageHeaderParser.ImageType fromStream(List parsers, InputStream stream, ArrayPool pool) throws IOException {
        if (stream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!stream.markSupported()) {
            stream = new RecyclableBufferedInputStream(stream, pool);
        }
        stream.mark(MARK_LIMIT);
        for (Object item : parsers) {
            ImageHeaderParser.ImageType type;
            try {
                type = ((ImageParser) item).getType(stream);
            } finally {
                stream.reset();
            }
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static ImageHeaderParser.ImageType fromBuffer(List parsers, ByteBuffer buffer) throws IOException {
        if (buffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        for (Object item : parsers) {
            ImageHeaderParser.ImageType type;
            try {
                type = ((ImageParser) item).getType(buffer);
            } finally {
                buffer.position(0);
            }
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
