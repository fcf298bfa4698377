/*
 * Splits a string into lines on "\n", "\r" or "\r\n", returning each line without its break.
 * hasNext() scans ahead and stores the line end and break length, and next() turns them into a
 * substring and moves position past the break. An empty string yields one empty line, and text
 * ending in a break yields a final empty line.
 */
package unnamed;

import java.util.Iterator;

public final class LineIterator implements Iterator, KotlinComparator {
    // Length of the line break after the current line; -1 once the text is exhausted
    public int delimiterLength;
    public int position;
    public final String text;
    public int lineEnd;
    public int state;

    public LineIterator(String text) {
        this.text = text;
    }

    @Override
    public boolean hasNext() {
        // state 0 means the next line is not yet scanned, 1 means it is scanned and waiting for
        // next(), and 2 means done. Repeated hasNext() calls therefore do not rescan.
        int state = this.state;
        if (state != 0) {
            return state == 1;
        }
        int delimiterLength = this.delimiterLength;
        // Assumes a two-character "\r\n" break until the scan shows a lone '\n' or '\r' (length 1)
        // or the end of the text (-1).
        int breakLength = 2;
        if (delimiterLength < 0) {
            this.state = 2;
            return false;
        }
        String text = this.text;
        int end = text.length();
        int pos = this.position;
        int length = text.length();
        while (true) {
            if (pos >= length) {
                breakLength = -1;
                break;
            }
            char charAt = text.charAt(pos);
            if (charAt != '\n' && charAt != '\r') {
                pos++;
                continue;
            }
            int next;
            if (charAt != '\r' || (next = pos + 1) >= text.length() || text.charAt(next) != '\n') {
                breakLength = 1;
            }
            end = pos;
            break;
        }
        this.state = 1;
        this.delimiterLength = breakLength;
        this.lineEnd = end;
        return true;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object next() {
        if (hasNext()) {
            this.state = 0;
            int end = this.lineEnd;
            int start = this.position;
            // Example with "a\r\nb": the first line ends at 1 with break length 2, so position
            // becomes 3. The last line ends at 4 with break length -1, so position becomes 3, and
            // the next hasNext() sees the negative length and stops.
            this.position = this.delimiterLength + end;
            return this.text.subSequence(start, end).toString();
        }
        ErrorReporter.throwNoSuchElement();
        return null;
    }
}
