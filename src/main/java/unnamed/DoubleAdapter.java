/*
 * Reads and writes JSON doubles through the decoder's token reader and the encoder's output, and
 * rejects infinite and NaN values in both directions.
 */
package unnamed;

public final class DoubleAdapter implements TypeSerializer {
    public static final DoubleAdapter INSTANCE = new DoubleAdapter();
    /**
     * The single shared instance and its descriptor, which marks the type as the primitive
     * kotlin.Double.
     */
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Double", PrimitiveType.instanceB);

    @Override
    public final Object decode(InputDecoder decoder) {
        decoder.getClass();
        // The token is read as a string and then parsed; text such as "1.2.3" fails parsing and is
        // reported through the reader with the offending input quoted.
        TokenReader selector = (TokenReader) decoder.lexer;
        String s = selector.readString();
        double d;
        try {
            d = Double.parseDouble(s);
        } catch (IllegalArgumentException e) {
            TokenReader.fail(selector, "Failed to parse type 'double' for input '" + s + '\'', 0, 6);
            throw null;
        }
        ((JsonFormat) decoder.json).tokenizerFactory.getClass();
        // Input like "1e400" parses to infinity and "NaN" parses to NaN; both go to
        // reportInvalidFloat instead of being returned.
        if (!Double.isInfinite(d) && !Double.isNaN(d)) {
            return d;
        }
        JsonErrors.reportInvalidFloat(selector, d);
        throw null;
    }

    @Override
    public final void encode(JsonOutput encoder, Object obj) {
        double value = ((Number) obj).doubleValue();
        OutputComposer vals = (OutputComposer) encoder.writer;
        // Values in map-key position go through writeRaw, while all other values are appended to
        // the output sink directly.
        if (encoder.inMapKey) {
            encoder.writeRaw(String.valueOf(value));
        } else {
            ((TextSink) vals.output).append(String.valueOf(value));
        }
        EncoderSettings settings = (EncoderSettings) encoder.settings;
        settings.getClass();
        // The check runs after writing, so for infinity the error message gets output text that
        // already ends in "Infinity".
        if (!Double.isInfinite(value) && !Double.isNaN(value)) {
            return;
        }
        throw JsonErrors.invalidFloat(value, ((TextSink) vals.output).toString());
    }

    @Override
    public final Descriptor getDescriptor() {
        return DESCRIPTOR;
    }

}
