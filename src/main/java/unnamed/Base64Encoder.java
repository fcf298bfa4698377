/*
 * Encodes bytes as Base64 text with a 64-character alphabet supplied by the caller and '=' as the
 * padding character given to BaseEncoder. encodeBlocks turns each full 3-byte group into four
 * alphabet characters itself. It passes any trailing one or two bytes to the inherited
 * encodeChunkTo.
 */
package unnamed;

import java.io.IOException;

public final class Base64Encoder extends BaseEncoder {
    public Base64Encoder(String name, String alphabetChars) {
        super(new Alphabet(name, alphabetChars.toCharArray()), '=');
        // The check runs after super() has already built the Alphabet, so a wrong-length string
        // still fails construction, just after that work. Each 6-bit index (0–63) needs exactly
        // one character.
        JsonParser.checkArgument(alphabetChars.length() == 64);
    }

    @Override
    public final void encodeBlocks(StringBuilder builder, byte[] bytes, int length) throws IOException {
        int offset = 0;
        // Only the first length bytes of the array are encoded, so length must lie between 0 and
        // bytes.length.
        JsonParser.checkPositionIndexes(0, length, bytes.length);
        int remaining = length;
        // Every full group of three bytes becomes four characters; the rest is encoded as a chunk
        while (remaining >= 3) {
            // The three bytes are packed into one 24-bit value; "& 255" keeps negative bytes from
            // sign-extending. For 0x4D 0x61 0x6E the value is 0x4D616E, whose four 6-bit groups
            // are 19, 22, 5 and 46, the alphabet indices appended below.
            int chunk = ((bytes[offset] & 255) << 16) | ((bytes[offset + 1] & 255) << 8) | (bytes[offset + 2] & 255);
            char[] leadChars = this.alphabet.chars;
            char[] chars = this.alphabet.chars;
            // No mask is needed on the top group because the value never exceeds 24 bits, so
            // shifting by 18 already yields 0–63.
            builder.append(leadChars[chunk >>> 18]);
            builder.append(chars[(chunk >>> 12) & 63]);
            builder.append(chars[(chunk >>> 6) & 63]);
            builder.append(chars[chunk & 63]);
            remaining -= 3;
            offset += 3;
        }
        // For length 5 the loop consumes bytes 0–2, and bytes 3–4 go to encodeChunkTo with offset
        // 3 and count 2. When length is a multiple of three, nothing remains and no chunk call is
        // made.
        if (offset < length) {
            encodeChunkTo(builder, bytes, offset, length - offset);
        }
    }
}
