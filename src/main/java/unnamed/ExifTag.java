package unnamed;

import java.nio.ByteOrder;

/**
 * One EXIF tag of an image: its name and its value as ExifInterface gives it.
 */
public final class ExifTag {
    public final String name;
    public final String value;

    public ExifTag(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /** The value as an int; a value that is no number throws NumberFormatException. */
    public final int getValueInt(ByteOrder byteOrder) {
        return Integer.parseInt(value.trim());
    }
}
