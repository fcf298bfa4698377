/*
 * Chooses a UTF-8 codec when the class loads and counts how many bytes a string needs in UTF-8
 * without encoding it.
 */
package unnamed;

public abstract class Utf8Utils {
    /**
     * Codec variant 1 is used only when both platform checks pass and the code is not running on
     * Android; otherwise variant 0.
     */
    public static final sj3 encoder = (!PlatformSupport.unsafeAvailable || !PlatformSupport.directAccessAvailable || DeviceEnvironment.isAndroid()) ? new Utf8Codec(0) : new Utf8Codec(1);

    // Number of bytes the string takes when encoded as UTF-8; unpaired surrogates are rejected.
    public static int utf8Length(String value) {
        int vlen = value.length();
        int utf8Length;
        char c;
        int i = 0;
        while (i < vlen && value.charAt(i) < 128) {
            i++;
        }
        // The total starts at one byte per char, so the skipped ASCII prefix is already counted.
        int utf8Length2 = vlen;
        int i2 = i;
        while (i2 < vlen) {
            char c2 = value.charAt(i2);
            if (c2 < 2048) {
                // (127 - c) >>> 31 is 1 for c above 127, else 0; é (233) adds 1, giving its 2
                // bytes.
                utf8Length2 += (127 - c2) >>> 31;
                i2++;
            } else {
                int length = value.length();
                utf8Length = 0;
                while (i2 < length) {
                    c = value.charAt(i2);
                    if (c < 2048) {
                        utf8Length += (127 - c) >>> 31;
                    } else {
                        // Chars from 2048 up take 3 bytes, so 2 are added to the base 1; a valid
                        // surrogate pair adds 2 and skips its low half, giving 4 bytes for the two
                        // chars.
                        utf8Length += 2;
                        if (55296 <= c && c <= 57343) {
                            if (Character.codePointAt(value, i2) < 65536) {
                                throw new MalformedSurrogateException(i2, length);
                            }
                            i2++;
                        }
                    }
                    i2++;
                }
                utf8Length2 += utf8Length;
                break;
            }
        }
        utf8Length = utf8Length2;
        // Only non-negative amounts are added, so a total below the length means int overflow; the
        // message adds 2^32 to show the true count.
        if (utf8Length >= vlen) {
            return utf8Length;
        }
        throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (((long) utf8Length) + 4294967296L));
    }
}
