package unnamed;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

/**
 * Reads the EXIF header of an image stream (through androidx ExifInterface) and finds its tags by name.
 */
public final class ExifReader {
    public final ExifInterface exif;
    /** The order of the header's numbers; ExifInterface hands the values out already decoded. */
    public final ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;

    public ExifReader(InputStream inputStream) throws IOException {
        this.exif = new ExifInterface(inputStream);
    }

    /** The tag of this name, or null when the image has none. */
    public final ExifTag findTag(String name) {
        String value = exif.getAttribute(name);
        return value != null ? new ExifTag(name, value) : null;
    }
}
