/*
 * Passes reads through to the wrapped stream while checking a shared pending list. Any read that
 * does not reach end of stream throws what JsonTokens.castError builds from the list's iterator
 * whenever the list has an entry. close reports through ErrorReporter and returns without closing
 * when it meets a non-null entry.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

public final class GuardedInputStream extends FilteredInputStream {
    public static final int KIND = 0;

    public final ArrayList pending;

    public GuardedInputStream(InputStream inputStream, ArrayList arrayList) {
        super(inputStream);
        this.pending = arrayList;
    }

    @Override
    public final void close() {
        try {
            ArrayList arrayList = this.pending;
            int n2 = arrayList.size();
            int n = 0;
            // Entries are scanned in order, and the first non-null one ends close early.
            // super.close is reached only when the list is empty or holds only nulls.
            while (n < n2) {
                Object object = arrayList.get(n);
                n++;
                if (object != null) {
                    ErrorReporter.report();
                    return;
                }
                // null entries fail here and are ignored
                try {
                    throw null;
                } catch (Throwable throwable) {
                }
            }
            super.close();
        } catch (Throwable throwable) {
            // Any failure, including one from super.close, is rethrown unchanged through
            // sneakyThrow, even though close declares no checked exception.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final int read() throws IOException {
        int n = in.read();
        // An end-of-stream result of -1 is returned without looking at the list.
        if (n != -1) {
            Iterator iterator = this.pending.iterator();
            if (iterator.hasNext()) {
                throw JsonTokens.castError(iterator);
            }
        }
        return n;
    }

    @Override
    public final int read(byte[] byArray) throws IOException {
        int n = in.read(byArray);
        if (n != -1) {
            Iterator iterator = this.pending.iterator();
            if (iterator.hasNext()) {
                throw JsonTokens.castError(iterator);
            }
        }
        return n;
    }

    @Override
    public final int read(byte[] byArray, int n, int n2) throws IOException {
        int n3 = in.read(byArray, n, n2);
        if (n3 != -1) {
            Iterator iterator = this.pending.iterator();
            if (iterator.hasNext()) {
                throw JsonTokens.castError(iterator);
            }
        }
        return n3;
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
