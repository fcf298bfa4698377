/*
 * Converts between strings and objects, with a Serializer describing the target type each time.
 * parse runs a Decoder in OBJ mode over a CaseSelector cursor, then requires that only whitespace
 * is left. serialize takes a char array from the shared CharArrayPool, or allocates a new one, and
 * hands it to a MultiModeHandler. A StreamEncoder writes into that handler, and the handler is
 * recycled in a finally block. INSTANCE is a ready-made shared codec.
 */
package unnamed;

public final class JsonCodec {

    public static final JsonCodec INSTANCE = new JsonCodec();

    public final JsonConfig tokenizerFactory = new JsonConfig();

    public final Clock3 converter = BaseSpec.DEFAULT;

    public final TaskDispatcher charBufferPool = new TaskDispatcher(8);

    public JsonCodec() {
    }

    /**
     * type.getClass() makes a null Serializer fail with NullPointerException before any parsing
     * starts.
     */
    public final Object parse(Serializer type, String string) {
        type.getClass();

        tokenizerFactory.getClass();

        CaseSelector selector = new CaseSelector(string);
        Object result = new Decoder(this, WriteMode.OBJ, selector, type.getDescriptor()).decode(type);

        // Only whitespace may follow the decoded value; token class 10 marks the end of input
        String input = (String) selector.source;
        int index = selector.position;
        byte currentByte;
        while (true) {
            // An index of -1 or one past the end counts as end of input. The cursor is clamped to
            // the string length so the position stays valid.
            if (index == -1 || index >= input.length()) {
                selector.position = input.length();
                currentByte = 10;
                break;
            }
            int consumed = index + 1;
            char current = input.charAt(index);
            // Only space, newline, carriage return and tab are skipped. Any other character is
            // classified by AppUtils.tokenClassOf.
            if (current != ' ' && current != '\n' && current != '\r' && current != '\t') {
                selector.position = consumed;
                currentByte = AppUtils.tokenClassOf(current);
                break;
            }
            index = consumed;
        }
        if (currentByte != 10) {
            // position was already advanced past the offending character, so position - 1 names
            // it. For "{}x", x sits at index 2, position becomes 3, and the message shows x.
            CaseSelector.fail(
                selector,
                "Expected EOF after parsing, but had " + string.charAt(selector.position - 1) + " instead",
                0,
                6
            );
            throw null;
        }
        return result;
    }

    public final String serialize(Serializer type, Object value) {
        type.getClass();

        MultiModeHandler temporaryAp = new MultiModeHandler(15);

        char[] byteIndices = null;
        // Pool access is synchronized on the pool. totalChars is reduced by the taken array's
        // length so the pool's size count matches the arrays it still holds.
        synchronized (CharArrayPool.INSTANCE) {
            if (!CharArrayPool.INSTANCE.arrays.isEmpty()) {
                byteIndices = (char[]) CharArrayPool.INSTANCE.arrays.removeLast();
            }
            if (byteIndices != null) {
                CharArrayPool.INSTANCE.totalChars -= byteIndices.length;
            }
        }
        if (byteIndices == null) {
            // With an empty pool, a new 128-char array is allocated.
            byteIndices = new char[128];
        }
        temporaryAp.data = byteIndices;

        try {
            WriteMode mode = WriteMode.OBJ;
            StreamEncoder[] modeReuseCache = new StreamEncoder[WriteMode.entries.count()];

            tokenizerFactory.getClass();

            StreamEncoder encoder = new StreamEncoder(
                new SplitCallback(4, temporaryAp),
                this,
                mode,
                modeReuseCache
            );

            encoder.encode(type, value);

            return temporaryAp.toString();
        } finally {
            // Runs even when encode throws, so the handler is recycled on every path.
            temporaryAp.recycle();
        }
    }

}
