/*
 * Decodes the five-digit UPC/EAN add-on that follows a start guard in one barcode row. Each digit
 * is read with the L and G patterns, and the G-or-L choice of the five digits forms a five-bit
 * parity pattern. The index of that pattern in CHECK_DIGIT_PARITIES is the check digit, and a
 * weighted sum of the digits must reproduce it. A valid result carries the digits as text and two
 * points on the row, plus a suggested price in its metadata when the add-on encodes one. counters
 * and resultBuilder are reused on every call, so one reader must not decode two rows at once.
 */
package unnamed;

import java.util.EnumMap;

/**
 * UPC/EAN补充码(附加码)解码
 */
public final class UpcEanExtension5Reader {
    /**
     * Indexed by check digit 0 to 9; decodeRow searches it for the parity pattern it read.
     */
    public static final int[] CHECK_DIGIT_PARITIES = {24, 20, 18, 17, 12, 6, 3, 10, 9, 5};

    public final int[] counters;
    public final StringBuilder resultBuilder;

    public UpcEanExtension5Reader(int variant) {
        switch (variant) {
            case 1:
                this.counters = new int[4];
                this.resultBuilder = new StringBuilder();
                return;
            default:
                this.counters = new int[4];
                this.resultBuilder = new StringBuilder();
                return;
        }
    }

    public Result decodeRow(int rowNumber, BitArray row, int[] startGuardRange) throws sy1 {
        StringBuilder resultBuilder = this.resultBuilder;
        // The reused builder and counters are reset so that nothing from a previous row leaks into
        // this decode.
        resultBuilder.setLength(0);
        int[] counters = this.counters;
        counters[0] = 0;
        counters[1] = 0;
        counters[2] = 0;
        counters[3] = 0;
        int end = row.size;
        // Decoding starts at the end offset of the start guard.
        int rowOffset = startGuardRange[1];
        int parityPattern = 0;
        // The loop stops early when the row ends; fewer than five digits then fail the length
        // check below.
        for (int x = 0; x < 5 && rowOffset < end; x++) {
            int digit = UPCEANReader.decodeDigit(row, counters, rowOffset, UPCEANReader.L_AND_G_PATTERNS);
            // The code reads any digit of 10 or more as G parity and uses digit % 10 as the value;
            // adding 48 turns 0 to 9 into '0' to '9'.
            resultBuilder.append((char) ((digit % 10) + 48));
            int length = counters.length;
            for (int k = 0; k < length; k++) {
                rowOffset += counters[k];
            }
            if (digit >= 10) {
                // The first digit sets the highest of the five bits: a G digit at x = 0 adds 16,
                // and one at x = 4 adds 1.
                parityPattern |= 1 << (4 - x);
            }
            if (x != 4) {
                // Skip the separator between digits
                rowOffset = row.f(row.e(rowOffset));
            }
        }
        if (resultBuilder.length() != 5) {
            // A shared static exception instance is thrown, not a new one.
            throw sy1.o;
        }
        // A parity pattern that matches none of the ten entries leaves the loop and throws.
        for (int checkDigit = 0; checkDigit < 10; checkDigit++) {
            if (parityPattern == CHECK_DIGIT_PARITIES[checkDigit]) {
                String digits = resultBuilder.toString();
                int digitCount = digits.length();
                int sum = 0;
                // Example with 52495: positions 3 and 1 give 9 + 2 = 11, tripled to 33; adding
                // positions 4, 2 and 0 gives 33 + 5 + 4 + 5 = 47; then 47 × 3 = 141, so the check
                // digit must be 1.
                for (int pos = digitCount - 2; pos >= 0; pos -= 2) {
                    sum += digits.charAt(pos) - '0';
                }
                int weightedSum = sum * 3;
                for (int pos = digitCount - 1; pos >= 0; pos -= 2) {
                    weightedSum += digits.charAt(pos) - '0';
                }
                if (((weightedSum * 3) % 10) != checkDigit) {
                    throw sy1.o;
                }
                String extension = resultBuilder.toString();
                EnumMap enumMap = null;
                if (extension.length() == 5) {
                    char charAt = extension.charAt(0);
                    String price;
                    priceParse: {
                        String currency;
                        // The first digit chooses the currency: 0 gives £, 5 gives $, and any
                        // other digit gives none. A first digit of 9 also has three reserved
                        // codes.
                        if (charAt != '0') {
                            if (charAt != '5') {
                                currency = "";
                                if (charAt == '9') {
                                    // 90000 leaves price null, so no metadata is attached. 99991
                                    // maps to 0.00 and 99990 to Used. Any other 9xxxx code is read
                                    // as a plain amount.
                                    if ("90000".equals(extension)) {
                                        price = null;
                                        break priceParse;
                                    }
                                    if ("99991".equals(extension)) {
                                        price = "0.00";
                                        break priceParse;
                                    }
                                    if ("99990".equals(extension)) {
                                        price = "Used";
                                        break priceParse;
                                    }
                                }
                            } else {
                                currency = "$";
                            }
                        } else {
                            currency = "£";
                        }
                        // The last four digits are the amount in hundredths: 52495 gives 2495, so
                        // units 24 and hundredths 95 make $24.95. 31234 has no currency and gives
                        // 12.34. Hundredths below 10 go through StringUtils.appendInt with "0" in
                        // front.
                        int amount = Integer.parseInt(extension.substring(1));
                        String units = String.valueOf(amount / 100);
                        int hundredths = amount % 100;
                        price = currency + units + "."
                                + (hundredths < 10 ? StringUtils.appendInt(hundredths, "0") : String.valueOf(hundredths));
                    }
                    if (price != null) {
                        enumMap = new EnumMap(ResultMetadataType.class);
                        enumMap.put(ResultMetadataType.SUGGESTED_PRICE, price);
                    }
                }
                // The first point is the midpoint of the start guard and the second is the offset
                // after the last digit, both on rowNumber.
                ResultPoint[] resultPoints = {new ResultPoint((startGuardRange[0] + startGuardRange[1]) / 2.0f, (float) rowNumber), new ResultPoint((float) rowOffset, (float) rowNumber)};
                CodeFormat upcEanExtensionFormat = CodeFormat.UPC_EAN_EXTENSION;
                String text = resultBuilder.toString();
                Result result = new Result(text, null, resultPoints, upcEanExtensionFormat);
                if (enumMap != null) {
                    // Metadata is set only when a price was found; otherwise the result keeps
                    // whatever its constructor left there.
                    result.resultMetadata = enumMap;
                }
                return result;
            }
        }
        // Reached when the digits were read but their parity pattern matched no entry.
        throw sy1.o;
    }
}
