package unnamed;

import java.io.IOException;

/**
 * Encodes bytes as text in an alphabet of 2^n characters, padding the last chunk with paddingChar
 * when it is not null.
 */
public abstract class BaseEncoder {
    public final Alphabet alphabet;
    public final Character paddingChar;

    public BaseEncoder(Alphabet alphabet, Character paddingChar) {
        this.alphabet = alphabet;
        this.paddingChar = paddingChar;
    }

    /** Appends the encoding of the first length bytes. */
    public abstract void encodeBlocks(StringBuilder builder, byte[] bytes, int length) throws IOException;

    /** Appends the encoding of one chunk of at most bytesPerChunk bytes, then any padding. */
    public final void encodeChunkTo(StringBuilder target, byte[] bytes, int offset, int length) {
        JsonParser.checkPositionIndexes(offset, offset + length, bytes.length);
        JsonParser.checkArgument(length <= this.alphabet.bytesPerChunk);
        long bitBuffer = 0;
        for (int i = 0; i < length; i++) {
            bitBuffer |= bytes[offset + i] & 0xFF;
            bitBuffer <<= 8;
        }
        int bitOffset = (length + 1) * 8 - this.alphabet.bitsPerChar;
        int bitsProcessed = 0;
        while (bitsProcessed < length * 8) {
            int charIndex = (int) (bitBuffer >>> (bitOffset - bitsProcessed)) & this.alphabet.mask;
            target.append(this.alphabet.chars[charIndex]);
            bitsProcessed += this.alphabet.bitsPerChar;
        }
        if (this.paddingChar != null) {
            while (bitsProcessed < this.alphabet.bytesPerChunk * 8) {
                target.append(this.paddingChar.charValue());
                bitsProcessed += this.alphabet.bitsPerChar;
            }
        }
    }
}
