/*
 * Both methods walk the string one char at a time and size each char the same way: under 0x80 one
 * byte, under 0x800 two, a surrogate pair four, any other char three. encodedLength therefore
 * gives the exact room encode needs, so a caller can size out first. encode checks room before
 * each character, and the bytes already written stay in out when it throws.
 */
package unnamed;

/**
 * Writes strings as UTF-8 into byte arrays and measures their UTF-8 length.
 */
public final class Utf8Encoder {
    /** The number of UTF-8 bytes value takes; an unpaired surrogate throws IllegalArgumentException. */
    public static int encodedLength(String value) {
        int length = 0;
        int n = value.length();
        for (int i = 0; i < n; i++) {
            char c = value.charAt(i);
            if (c < 0x80) {
                length += 1;
            } else if (c < 0x800) {
                length += 2;
            } else if (Character.isSurrogate(c)) {
                // A surrogate is accepted only as a high half followed by a low half, which
                // together are one code point above U+FFFF and take four bytes.
                if (!Character.isHighSurrogate(c) || i + 1 >= n || !Character.isLowSurrogate(value.charAt(i + 1))) {
                    throw new IllegalArgumentException("Unpaired surrogate at index " + i);
                }
                length += 4;
                // Skips the low half, which the four bytes just counted already cover.
                i++;
            } else {
                length += 3;
            }
        }
        return length;
    }

    /**
     * Writes value into out from offset, within length bytes, and returns the position after it.
     * Output that does not fit throws ArrayIndexOutOfBoundsException.
     */
    public static int encode(byte[] out, int offset, int length, String value) {
        int limit = offset + length;
        int p = offset;
        int n = value.length();
        for (int i = 0; i < n; i++) {
            char c = value.charAt(i);
            // For "a€" need is 1 and then 3. With offset 0 and length 3, the check at the euro
            // sees 1 + 3 > 3 and throws; with length 4 it returns 4.
            int need = c < 0x80 ? 1 : c < 0x800 ? 2 : Character.isSurrogate(c) ? 4 : 3;
            if (p + need > limit) {
                throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + p);
            }
            if (need == 1) {
                out[p++] = (byte) c;
            } else if (need == 2) {
                // Two-byte form: the top five bits follow 110 and the low six follow 10, so é
                // (0xE9) becomes 0xC3 0xA9.
                out[p++] = (byte) (0xC0 | (c >>> 6));
                out[p++] = (byte) (0x80 | (c & 0x3F));
            } else if (need == 3) {
                // c is at most 0xFFFF, so c >>> 12 fits the four bits after 1110. The euro sign
                // 0x20AC gives 0xE2 0x82 0xAC.
                out[p++] = (byte) (0xE0 | (c >>> 12));
                out[p++] = (byte) (0x80 | ((c >>> 6) & 0x3F));
                out[p++] = (byte) (0x80 | (c & 0x3F));
            } else {
                // The room check has already run with need 4, so a lone surrogate throws
                // IllegalArgumentException only when four bytes would fit; with less room it
                // throws ArrayIndexOutOfBoundsException instead.
                if (!Character.isHighSurrogate(c) || i + 1 >= n || !Character.isLowSurrogate(value.charAt(i + 1))) {
                    throw new IllegalArgumentException("Unpaired surrogate at index " + i);
                }
                // The pre-increment consumes the low half, so the loop resumes after the pair. The
                // code point is at most 0x10FFFF, so codePoint >>> 18 fits the three bits after
                // 11110.
                int codePoint = Character.toCodePoint(c, value.charAt(++i));
                out[p++] = (byte) (0xF0 | (codePoint >>> 18));
                out[p++] = (byte) (0x80 | ((codePoint >>> 12) & 0x3F));
                out[p++] = (byte) (0x80 | ((codePoint >>> 6) & 0x3F));
                out[p++] = (byte) (0x80 | (codePoint & 0x3F));
            }
        }
        // p - offset is the number of bytes written, and it equals encodedLength(value).
        return p;
    }
}
