/*
 * Static helpers that turn bit-packed segments read from a ZXing BitSource into text appended to a
 * caller's StringBuilder, with one method per segment mode: numeric, alphanumeric, byte, Kanji and
 * GB2312. The caller has already read the segment's character count and passes it in. Each method
 * reads exactly the bits that count needs, which leaves the source after the segment. Before
 * reading, each method checks the bits still available, and it throws DecodeFormatException when
 * the stream is short or a value is out of range. In the numeric and alphanumeric methods,
 * characters appended before such a failure stay in the builder. Numeric and alphanumeric decoding
 * share toAlphanumericChar, whose table starts with the ten digits.
 */
package unnamed;

import com.google.zxing.common.BitSource;
import com.google.zxing.common.CharacterSetECI;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Map;

public abstract class BitStreamDecoder {
    /**
     * Index order matters: values 0 to 9 map to digits, 10 to 35 to letters and 36 onward to the
     * symbols, and both numeric and alphanumeric decoding index into this table.
     */
    public static final char[] ALPHANUMERIC_TABLE = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ $%*+-./:".toCharArray();

    /**
     * Characters come in pairs of 11 bits, each pair a two-digit base-45 number, and a final odd
     * character takes 6 bits. Example: bits worth 461 give 461 / 45 = 10 ('A') and 461 % 45 = 11
     * ('B'), so "AB". A pair value of 2025 (45 * 45) or more gives a first index of 45 and fails
     * in toAlphanumericChar.
     */
    public static void decodeAlphanumericSegment(BitSource bitStream, StringBuilder result,
                                                 int count, boolean fc1InEffect) throws DecodeFormatException {
        // Remembered so the FC1 pass below rewrites only this segment's characters, not text
        // decoded earlier into the same builder.
        int start = result.length();
        while (count > 1) {
            if (bitStream.available() < 11) {
                throw DecodeFormatException.getInstance();
            }
            int nextTwoCharsBits = bitStream.readBits(11);
            result.append(toAlphanumericChar(nextTwoCharsBits / 45));
            result.append(toAlphanumericChar(nextTwoCharsBits % 45));
            count -= 2;
        }
        if (count == 1) {
            if (bitStream.available() < 6) {
                throw DecodeFormatException.getInstance();
            }
            result.append(toAlphanumericChar(bitStream.readBits(6)));
        }
        if (fc1InEffect) {
            // "%%" stands for a literal '%', a single '%' for the group separator
            for (int i = start; i < result.length(); i++) {
                // Example: appended "A%%B%C" becomes "A%B", then 0x1D, then "C". The doubled '%'
                // loses its second copy, and the loop then steps past the kept '%' so it is not
                // read again.
                if (result.charAt(i) == '%') {
                    if (i < result.length() - 1 && result.charAt(i + 1) == '%') {
                        result.deleteCharAt(i + 1);
                    } else {
                        result.setCharAt(i, (char) 0x1D);
                    }
                }
            }
        }
    }

    public static void decodeByteSegment(BitSource bitStream,
                                         StringBuilder result,
                                         int count,
                                         CharacterSetECI currentCharacterSetECI,
                                         ArrayList byteSegments,
                                         Map hints) throws DecodeFormatException {
        // Byte mode needs 8 bits per byte, all checked up front, so nothing is appended or
        // recorded when the stream is too short.
        if (8 * count > bitStream.available()) {
            throw DecodeFormatException.getInstance();
        }
        byte[] readBytes = new byte[count];
        for (int i = 0; i < count; i++) {
            readBytes[i] = (byte) bitStream.readBits(8);
        }
        String encoding;
        // Encoding precedence: an active ECI wins, then a CHARACTER_SET decode hint, then the
        // byte-pattern guess below.
        if (currentCharacterSetECI == null) {
            if (hints != null && hints.containsKey(DecodeHint.CHARACTER_SET)) {
                encoding = hints.get(DecodeHint.CHARACTER_SET).toString();
            } else {
                // Guess the encoding from the byte patterns
                boolean canBeISO88591 = true;
                boolean canBeShiftJIS = true;
                boolean canBeUTF8 = true;
                // Counters for the guess. The UTF-8 ones hold the continuation bytes still
                // expected and the number of 2, 3 and 4 byte sequences seen. The sjis ones hold
                // pending trail bytes and the longest runs of single-byte katakana and of
                // double-byte characters. isoHighChars counts Latin-1 symbol bytes.
                int utf8BytesLeft = 0;
                int utf2BytesChars = 0;
                int utf3BytesChars = 0;
                int utf4BytesChars = 0;
                int sjisBytesLeft = 0;
                int sjisKatakanaChars = 0;
                int sjisCurrKatakanaRowLength = 0;
                int sjisCurrDoubleBytesWordLength = 0;
                int sjisMaxKatakanaWordLength = 0;
                int sjisMaxDoubleBytesWordLength = 0;
                int isoHighChars = 0;
                boolean sawMarker = false;
                int length = readBytes.length;
                // A leading UTF-8 byte-order mark counts as evidence for UTF-8 even when no
                // multibyte sequence follows.
                if (length > 3 && readBytes[0] == (byte) 0xEF && readBytes[1] == (byte) 0xBB && readBytes[2] == (byte) 0xBF) {
                    sawMarker = true;
                }
                // One pass tests all three candidates on each byte and stops early once every
                // candidate is ruled out.
                for (int i = 0; i < length && (canBeISO88591 || canBeShiftJIS || canBeUTF8); i++) {
                    int valueIfLatin1 = readBytes[i] & 0xFF;
                    // A lead byte's leading one bits set how many continuation bytes follow:
                    // 110xxxxx expects 1, 1110xxxx expects 2 and 11110xxx expects 3. A lead of
                    // 10xxxxxx or 11111xxx rules UTF-8 out, and so does a byte without its high
                    // bit where a continuation is due.
                    if (canBeUTF8) {
                        if (utf8BytesLeft > 0) {
                            if ((readBytes[i] & 0x80) != 0x00) {
                                utf8BytesLeft--;
                            } else {
                                canBeUTF8 = false;
                            }
                        } else if ((readBytes[i] & 0x80) != 0x00) {
                            if ((readBytes[i] & 0x40) != 0x00) {
                                utf8BytesLeft++;
                                if ((readBytes[i] & 0x20) == 0x00) {
                                    utf2BytesChars++;
                                } else {
                                    utf8BytesLeft++;
                                    if ((readBytes[i] & 0x10) == 0x00) {
                                        utf3BytesChars++;
                                    } else {
                                        utf8BytesLeft++;
                                        if ((readBytes[i] & 0x08) == 0x00) {
                                            utf4BytesChars++;
                                        } else {
                                            canBeUTF8 = false;
                                        }
                                    }
                                }
                            } else {
                                canBeUTF8 = false;
                            }
                        }
                    }
                    // Bytes 0x80 to 0x9F are control codes in Latin-1 and rule it out; 0xA0 to
                    // 0xBF, 0xD7 and 0xF7 are counted as symbol bytes for the tie-break below.
                    if (canBeISO88591) {
                        if (valueIfLatin1 > 0x7F && valueIfLatin1 < 0xA0) {
                            canBeISO88591 = false;
                        } else if (valueIfLatin1 > 0x9F && (valueIfLatin1 < 0xC0 || valueIfLatin1 == 0xD7 || valueIfLatin1 == 0xF7)) {
                            isoHighChars++;
                        }
                    }
                    // Single bytes 0xA1 to 0xDF count as half-width katakana, and other bytes
                    // above 0x7F open a double-byte character. That character's trail byte must
                    // lie in 0x40 to 0xFC and not be 0x7F. 0x80, 0xA0 and anything above 0xEF
                    // cannot lead, and ASCII bytes end both runs.
                    if (canBeShiftJIS) {
                        if (sjisBytesLeft > 0) {
                            if (!(valueIfLatin1 < 0x40 || valueIfLatin1 == 0x7F || valueIfLatin1 > 0xFC)) {
                                sjisBytesLeft--;
                            } else {
                                canBeShiftJIS = false;
                            }
                        } else {
                            if (valueIfLatin1 == 0x80 || valueIfLatin1 == 0xA0 || valueIfLatin1 > 0xEF) {
                                canBeShiftJIS = false;
                            } else if (valueIfLatin1 > 0xA0 && valueIfLatin1 < 0xE0) {
                                sjisKatakanaChars++;
                                sjisCurrDoubleBytesWordLength = 0;
                                sjisCurrKatakanaRowLength++;
                                if (sjisCurrKatakanaRowLength > sjisMaxKatakanaWordLength) {
                                    sjisMaxKatakanaWordLength = sjisCurrKatakanaRowLength;
                                }
                            } else if (valueIfLatin1 > 0x7F) {
                                sjisBytesLeft++;
                                sjisCurrKatakanaRowLength = 0;
                                sjisCurrDoubleBytesWordLength++;
                                if (sjisCurrDoubleBytesWordLength > sjisMaxDoubleBytesWordLength) {
                                    sjisMaxDoubleBytesWordLength = sjisCurrDoubleBytesWordLength;
                                }
                            } else {
                                sjisCurrKatakanaRowLength = 0;
                                sjisCurrDoubleBytesWordLength = 0;
                            }
                        }
                    }
                }
                // A sequence cut off by the end of the data rules the encoding out; for example, a
                // final lone 0xC3 leaves utf8BytesLeft at 1.
                if (canBeUTF8 && utf8BytesLeft > 0) {
                    canBeUTF8 = false;
                }
                if (canBeShiftJIS && sjisBytesLeft > 0) {
                    canBeShiftJIS = false;
                }
                // Branch order sets the priority. Example: bytes C3 A9 form one 2-byte UTF-8
                // sequence, so UTF8 wins before Shift_JIS is considered. Plain ASCII has no
                // multibyte sequences, katakana or symbol bytes, so unless
                // EncodingDefaults.assumeShiftJis is set it reaches the tie below and gets
                // ISO8859_1.
                if (canBeUTF8 && (sawMarker || utf2BytesChars + utf3BytesChars + utf4BytesChars > 0)) {
                    encoding = "UTF8";
                } else if (canBeShiftJIS && (EncodingDefaults.assumeShiftJis || sjisMaxKatakanaWordLength >= 3 || sjisMaxDoubleBytesWordLength >= 3)) {
                    encoding = "SJIS";
                } else if (canBeISO88591 && canBeShiftJIS) {
                    // When both still fit, Shift_JIS wins on a single run of exactly two katakana,
                    // or when symbol bytes make up at least a tenth of the data: 2 such bytes in
                    // 20 give 20 >= 20.
                    encoding = (sjisMaxKatakanaWordLength == 2 && sjisKatakanaChars == 2 || isoHighChars * 10 >= length) ? "SJIS" : "ISO8859_1";
                } else if (canBeISO88591) {
                    encoding = "ISO8859_1";
                } else if (canBeShiftJIS) {
                    encoding = "SJIS";
                } else if (canBeUTF8) {
                    encoding = "UTF8";
                } else {
                    // Reached only when every candidate was ruled out.
                    encoding = EncodingDefaults.platformDefault;
                }
            }
        } else {
            // The ECI's enum constant name is passed straight through as the charset name.
            encoding = currentCharacterSetECI.name();
        }
        // A charset name the JVM does not support is turned into a DecodeFormatException, so a bad
        // hint or ECI fails the whole segment.
        try {
            result.append(new String(readBytes, encoding));
        } catch (UnsupportedEncodingException ignored) {
            throw DecodeFormatException.getInstance();
        }
        // The raw bytes are recorded only after a successful conversion, giving callers the exact
        // byte content alongside the text.
        byteSegments.add(readBytes);
    }

    /**
     * Each character takes 13 bits, and the total is checked before reading. The output is rebuilt
     * as two GB2312 bytes per character and converted in a single call.
     */
    public static void decodeGB2312Segment(BitSource bitStream, StringBuilder result, int count) throws DecodeFormatException {
        if (count * 13 > bitStream.available()) {
            throw DecodeFormatException.getInstance();
        }
        byte[] buffer = new byte[2 * count];
        int offset = 0;
        while (count > 0) {
            int twoBytes = bitStream.readBits(13);
            // The 13-bit value packs a high byte times 0x60 plus a low byte, and adding a base to
            // the split value yields the two bytes. Example: 100 gives 100 / 0x60 = 1 and 100 %
            // 0x60 = 4, so 0x0104. Adding 0x0A1A1 gives 0xA2A5, the bytes A2 A5. Assembled values
            // from 0x3BF up add 0x0A6A1 instead.
            int assembledTwoBytes = (twoBytes / 0x060) << 8 | (twoBytes % 0x060);
            if (assembledTwoBytes < 0x003BF) {
                assembledTwoBytes += 0x0A1A1;
            } else {
                assembledTwoBytes += 0x0A6A1;
            }
            buffer[offset] = (byte) (assembledTwoBytes >> 8);
            buffer[offset + 1] = (byte) assembledTwoBytes;
            offset += 2;
            count--;
        }
        try {
            result.append(new String(buffer, "GB2312"));
        } catch (UnsupportedEncodingException ignored) {
            throw DecodeFormatException.getInstance();
        }
    }

    /**
     * Uses the same scheme as GB2312, but with 0xC0 per high byte and Shift_JIS output.
     */
    public static void decodeKanjiSegment(BitSource bitStream, StringBuilder result, int count) throws DecodeFormatException {
        if (count * 13 > bitStream.available()) {
            throw DecodeFormatException.getInstance();
        }
        byte[] buffer = new byte[2 * count];
        int offset = 0;
        while (count > 0) {
            int twoBytes = bitStream.readBits(13);
            // Example: 200 gives 200 / 0xC0 = 1 and 200 % 0xC0 = 8, so 0x0108. Adding 0x08140
            // gives 0x8248, the bytes 82 48. Assembled values from 0x1F00 up add 0x0C140 instead,
            // so 0x1F00 becomes 0xE040.
            int assembledTwoBytes = (twoBytes / 0x0C0) << 8 | (twoBytes % 0x0C0);
            if (assembledTwoBytes < 0x01F00) {
                assembledTwoBytes += 0x08140;
            } else {
                assembledTwoBytes += 0x0C140;
            }
            buffer[offset] = (byte) (assembledTwoBytes >> 8);
            buffer[offset + 1] = (byte) assembledTwoBytes;
            offset += 2;
            count--;
        }
        try {
            result.append(new String(buffer, "SJIS"));
        } catch (UnsupportedEncodingException ignored) {
            throw DecodeFormatException.getInstance();
        }
    }

    /**
     * Digits come in groups of three in 10 bits, then a leftover pair in 7 bits or a single digit
     * in 4 bits, and each value must stay below 1000, 100 or 10 respectively. Example: 10 bits
     * worth 987 append "987", while 1000 or more throws. A count of zero or less appends nothing.
     */
    public static void decodeNumericSegment(BitSource bitStream, StringBuilder result, int count) throws DecodeFormatException {
        while (count >= 3) {
            if (bitStream.available() < 10) {
                throw DecodeFormatException.getInstance();
            }
            int threeDigitsBits = bitStream.readBits(10);
            if (threeDigitsBits >= 1000) {
                throw DecodeFormatException.getInstance();
            }
            result.append(toAlphanumericChar(threeDigitsBits / 100));
            result.append(toAlphanumericChar(threeDigitsBits / 10 % 10));
            result.append(toAlphanumericChar(threeDigitsBits % 10));
            count -= 3;
        }
        if (count == 2) {
            if (bitStream.available() < 7) {
                throw DecodeFormatException.getInstance();
            }
            int twoDigitsBits = bitStream.readBits(7);
            if (twoDigitsBits >= 100) {
                throw DecodeFormatException.getInstance();
            }
            result.append(toAlphanumericChar(twoDigitsBits / 10));
            result.append(toAlphanumericChar(twoDigitsBits % 10));
        } else if (count == 1) {
            if (bitStream.available() < 4) {
                throw DecodeFormatException.getInstance();
            }
            int digitBits = bitStream.readBits(4);
            if (digitBits >= 10) {
                throw DecodeFormatException.getInstance();
            }
            result.append(toAlphanumericChar(digitBits));
        }
    }

    /**
     * Throws instead of indexing past the table when the value is 45 or more.
     */
    public static char toAlphanumericChar(int value) throws DecodeFormatException {
        if (value >= ALPHANUMERIC_TABLE.length) {
            throw DecodeFormatException.getInstance();
        }
        return ALPHANUMERIC_TABLE[value];
    }
}
