/*
 * Wraps a stream and, after mark(readlimit), lets at most readlimit bytes be read or skipped
 * before it reports end of stream. reset lifts the cap again. Every read and skip first asks
 * boundedCount for an allowed size and then lowers the remaining count with consume.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;

public final class LimitedInputStream extends FilterInputStream {
    // Integer.MIN_VALUE means no mark is set and reads are not limited
    public int remainingLimit = Integer.MIN_VALUE;

    public LimitedInputStream(dn0 inner) {
        super(inner);
    }

    /**
     * Returns -1 when the cap is used up, n when there is no cap or n fits, and otherwise the
     * remaining count; for example, 3 remaining and n 10 gives 3.
     */
    public final long boundedCount(long n) {
        int i = this.remainingLimit;
        if (i == 0) {
            return -1;
        }
        if (i == Integer.MIN_VALUE || n <= i) {
            return n;
        }
        return i;
    }

    @Override // java.io.InputStream
    public final int available() throws IOException {
        int i = this.remainingLimit;
        if (i == Integer.MIN_VALUE) {
            return super.available();
        }
        return Math.min(i, super.available());
    }

    /**
     * A -1 result marks end of stream and leaves the remaining count unchanged; with no mark set
     * nothing is counted.
     */
    public final void consume(long n) {
        int i = this.remainingLimit;
        if (i != Integer.MIN_VALUE && n != -1) {
            this.remainingLimit = (int) (((long) i) - n);
        }
    }

    /**
     * The cap starts at the full readlimit; for example, mark(4) allows four single-byte reads
     * before read returns -1.
     */
    @Override // java.io.InputStream, java.io.FilterInputStream
    public final synchronized void mark(int readlimit) {
        super.mark(readlimit);
        this.remainingLimit = readlimit;
    }

    /**
     * consume(1) runs even when super.read returns -1.
     */
    @Override // java.io.InputStream, java.io.FilterInputStream
    public final int read() throws IOException {
        if (boundedCount(1) == -1) {
            return -1;
        }
        int result = super.read();
        consume(1);
        return result;
    }

    /**
     * After the wrapped stream rewinds, the cap is removed until mark is called again.
     */
    @Override // java.io.InputStream, java.io.FilterInputStream
    public final synchronized void reset() throws IOException {
        super.reset();
        this.remainingLimit = Integer.MIN_VALUE;
    }

    /**
     * With the cap used up this returns 0 without calling the wrapped stream; otherwise it lowers
     * the cap by the number of bytes actually skipped.
     */
    @Override // java.io.InputStream, java.io.FilterInputStream
    public final long skip(long j) throws IOException {
        long skipValue = boundedCount(j);
        if (skipValue == -1) {
            return 0;
        }
        long j2 = super.skip(skipValue);
        consume(j2);
        return j2;
    }

    /**
     * len is cut to the remaining cap; for example, 5 left and len 8 reads at most 5 bytes, and
     * with 0 left the method returns -1 even when len is 0.
     */
    @Override // java.io.InputStream, java.io.FilterInputStream
    public final int read(byte[] buffer, int off, int len) throws IOException {
        int readValue = (int) boundedCount((long) len);
        if (readValue == -1) {
            return -1;
        }
        int result = super.read(buffer, off, readValue);
        consume((long) result);
        return result;
    }
}
