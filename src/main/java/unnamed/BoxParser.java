/*
 * Container of StreamableRecord children that also acts as a one-element iterator over a pending
 * record held in current, with the EOF sentinel marking exhaustion. addBox appends children to
 * boxes, and toString, getSize and writeTo walk that list in insertion order. Loading the class
 * registers it with BaseSpec.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.nio.channels.WritableByteChannel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Holds a list of child records, iterates over them and writes them to a channel.
 */
public abstract class BoxParser implements Iterator, Closeable {

    /**
     * Sentinel stored in current once iteration is over; the code compares it by identity only.
     */
    public static final EmptySource EOF = new EmptySource("eof ");

    static {
        BaseSpec.register(BoxParser.class);
    }

    public ArrayList boxes;
    public StreamableRecord current;

    public final void close() {
        throw null;
    }

    /**
     * True only while a record is pending; with nothing pending it sets current to EOF and returns
     * false, so once next has taken the pending record the iterator stays finished.
     */
    public final boolean hasNext() {
        if (this.current == EOF) {
            return false;
        }
        if (this.current != null) {
            return true;
        }
        try {
            if (this.current != null) {
                if (this.current != EOF) {
                    return true;
                }
            }
            this.current = EOF;
            throw new NoSuchElementException();
        } catch (NoSuchElementException e) {
            this.current = EOF;
            return false;
        }
    }

    public final Object next() {
        // With no pending record, next marks the iterator finished, calls ErrorReporter.report and
        // returns null rather than throwing.
        if (this.current == null || this.current == EOF) {
            this.current = EOF;
            ErrorReporter.report();
            return null;
        }
        StreamableRecord streamableRecord = this.current;
        // Clearing current consumes the record, so a second call with no new record yields null.
        this.current = null;
        return streamableRecord;
    }

    public final void remove() {
        throw new UnsupportedOperationException();
    }

    /**
     * Adds a box to this container.
     *
     * @param box the box
     */
    public final void addBox(StreamableRecord box) {
        if (box != null) {
            // The list is replaced by a copy before adding, so a reference to the old list is not
            // changed; boxes must already be non-null or the copy constructor throws
            // NullPointerException. A null box is ignored.
            boxes = new ArrayList(boxes);
            // apply runs before the add, so it sees the list without the new box.
            box.apply(this);
            this.boxes.add(box);
        }
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(getClass().getSimpleName()).append("[");
        // For example, two children print as Name[a;b] and an empty list gives Name[], where Name
        // is the simple class name.
        for (int i = 0; i < this.boxes.size(); i++) {
            if (i > 0) {
                stringBuilder.append(";");
            }
            stringBuilder.append(((StreamableRecord) this.boxes.get(i)).toString());
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    public final long getSize() {
        long j = 0;
        for (int i = 0; i < this.boxes.size(); i++) {
            // Sums getSequenceNumber over the children; an empty list gives 0.
            j += ((StreamableRecord) this.boxes.get(i)).getSequenceNumber();
        }
        return j;
    }

    public final void writeTo(WritableByteChannel writableByteChannel) throws IOException {
        Iterator it = this.boxes.iterator();
        while (it.hasNext()) {
            ((StreamableRecord) it.next()).writeTo(writableByteChannel);
        }
    }
}
