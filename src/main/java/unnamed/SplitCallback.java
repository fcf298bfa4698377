package unnamed;

/**
 * Multi-role holder:
 * - kind 4: StreamEncoder's compact JSON writer into sink (a MultiModeHandler char buffer);
 * - SelectMemberGroupDialog's callback: holder is the TrackerRef of the clicked row, locked the
 *   row's lock, kind the row type (3, 6, 7, 8, 10, 13) that picks the holder class;
 * - base of runnable jobs (CallableRunner supplies run);
 * - o: the bottom sheet behavior read by TaskDispatcher6's insets listener.
 */
public class SplitCallback implements Runnable {
    public final int kind;
    public Object sink;
    public boolean writingFirst;
    public Object holder;
    public boolean locked;
    public Object o;

    /** JSON writer over a MultiModeHandler buffer. */
    public SplitCallback(int kind, MultiModeHandler sink) {
        this.kind = kind;
        this.sink = sink;
        this.writingFirst = true;
    }

    /** Member dialog callback. */
    public SplitCallback(Object holder, boolean locked, int kind) {
        this.holder = holder;
        this.locked = locked;
        this.kind = kind;
    }

    /** Runnable job base. */
    public SplitCallback(boolean locked, Object holder, Object o) {
        this.kind = 0;
        this.locked = locked;
        this.holder = holder;
        this.o = o;
    }

    /** Only subclasses are run; they supply the job. */
    @Override
    public void run() {
    }

    public void print(char c) {
        ((MultiModeHandler) sink).append(String.valueOf(c));
    }

    public void print(String s) {
        ((MultiModeHandler) sink).append(s);
    }

    /** Called before each element; after it, separators are needed. */
    public void nextItem() {
        writingFirst = false;
    }

    /** Compact output: nothing is written after ':' (a pretty writer would add a space). */
    public void space() {
    }

    /** Writes the value as a JSON string: quotes, with quote, backslash and control chars escaped. */
    public void printQuoted(String value) {
        StringBuilder sb = new StringBuilder(value.length() + 2).append('"');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '"' || c == '\\') {
                sb.append('\\').append(c);
            } else if (c == '\n') {
                sb.append("\\n");
            } else if (c == '\r') {
                sb.append("\\r");
            } else if (c == '\t') {
                sb.append("\\t");
            } else if (c < 0x20) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        print(sb.append('"').toString());
    }
}
