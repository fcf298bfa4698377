/*
 * Iterates one of three sources picked by kind. Kind 0 walks a StringHolder's value and yields
 * each index as a new StringHolder, and kind 1 yields each character of that value. Any other kind
 * steps through an IndexedList. index counts the items returned and is the only mutable state.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SequenceIterator implements Iterator {
    public final Object iterator;
    public int index;
    public final int kind;

    public SequenceIterator(int kind, Object iterator) {
        this.kind = kind;
        this.iterator = iterator;
        this.index = 0;
    }

    @Override
    public boolean hasNext() {
        switch (this.kind) {
            case 0: {
                // Kinds 0 and 1 share the same bound: one step per character of the held string.
                String value = ((StringHolder) this.iterator).value;
                return this.index < value.length();
            }
            case 1: {
                String value = ((StringHolder) this.iterator).value;
                return this.index < value.length();
            }
            default:
                return this.index < ((IndexedList) this.iterator).size();
        }
    }

    @Override
    public Object next() {
        int position;
        StringHolder stringHolder = null;

        switch (this.kind) {
            case 0: {
                String value = ((StringHolder) this.iterator).value;
                if (this.index < value.length()) {
                    // Example: for value "ab", kind 0 yields "0" then "1", and kind 1 yields "a"
                    // then "b".
                    position = this.index;
                    this.index = position + 1;
                    String text = String.valueOf(position);
                    stringHolder = new StringHolder(text);
                } else {
                    // Past the end, ErrorReporter.report() runs and, if it returns, next returns
                    // null without advancing.
                    ErrorReporter.report();
                }
                return stringHolder;
            }
            case 1: {
                String value = ((StringHolder) this.iterator).value;
                if (this.index < value.length()) {
                    position = this.index;
                    this.index = position + 1;
                    String text = String.valueOf(((StringHolder) this.iterator).value.charAt(position));
                    stringHolder = new StringHolder(text);
                } else {
                    ErrorReporter.report();
                }
                return stringHolder;
            }
            default: {
                IndexedList list = (IndexedList) this.iterator;
                int current = this.index;
                // The list path throws NoSuchElementException instead of reporting.
                if (current >= list.size()) {
                    int outOfBounds = this.index;
                    int digits = String.valueOf(outOfBounds).length();
                    // The prefix "Out of bounds index: " is 21 characters, so index 12 gives
                    // capacity 2 + 21 = 23, exactly the message length.
                    StringBuilder sb = new StringBuilder(digits + 21);
                    String message = JsonTokens.appendIntTo(outOfBounds, "Out of bounds index: ", sb);
                    throw new NoSuchElementException(message);
                }
                this.index++;
                return list.get(current);
            }
        }
    }
}
