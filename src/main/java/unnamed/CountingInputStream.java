/*
 * Wraps a stream and totals the bytes its reads return, so a caller can learn how much of the
 * declared length is still unread.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a cache file of known length and counts the bytes read so far.
 */
public final class CountingInputStream extends FilterInputStream {
    public final long length;
    public long bytesRead;

    public CountingInputStream(InputStream in, long length) {
        super(in);
        this.length = length;
    }

    @Override
    public final int read() throws IOException {
        int result = super.read();
        if (result != -1) {
            this.bytesRead++;
        }
        return result;
    }

    @Override
    public final int read(byte[] buffer, int offset, int count) throws IOException {
        int result = super.read(buffer, offset, count);
        // A return of -1 marks end of stream and is not added to the count.
        if (result != -1) {
            this.bytesRead += result;
        }
        return result;
    }

    /**
     * Length 100 with 40 bytes read gives 60.
     */
    public final long bytesRemaining() {
        return this.length - this.bytesRead;
    }
}
