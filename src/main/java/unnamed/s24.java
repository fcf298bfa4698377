/*
 * InputStream that works in one of two kinds, fixed by the constructor that was used. Kind 0
 * inflates compressed data through the inflater of an InflaterHolder; kind 1 passes reads and
 * skips to a ReadableSource. The one-byte read builds on the array read for each kind. Inflater
 * format errors surface as IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.DataFormatException;

public final class s24 extends InputStream {
    /**
     * 0 comes from the InflaterHolder constructor, 1 from the two-argument constructor; it never
     * changes afterwards.
     */
    public final int kind;
    public final Object source;

    public s24(InflaterHolder holder) {
        super();
        kind = 0;
        source = holder;
    }

    @Override
    public final int read() throws IOException {
        switch (kind) {
            case 0:
                byte[] target = new byte[1];
                // Masking with 0xFF maps the signed byte into 0 to 255, so only -1 means end of
                // stream; a byte of 0xFF returns 255. For a length of 1, the array read returns 1,
                // -1 or throws, never 0.
                return read(target, 0, 1) != -1 ? target[0] & 0xFF : -1;
            default:
                ReadableSource readable = (ReadableSource) source;
                byte[] buffer = new byte[1];
                return readable.read(buffer, 0, 1) != -1 ? buffer[0] & 0xFF : -1;
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        switch (kind) {
            case 0:
                InflaterHolder holder = (InflaterHolder) source;
                try {
                    int inflated = holder.inflater.inflate(buffer, offset, length);
                    // When nothing was inflated: a zero-length request returns 0, no input left
                    // means end of stream (-1), and leftover input with no output throws.
                    if (inflated > 0) {
                        return inflated;
                    } else if (length == 0) {
                        return 0;
                    } else if (holder.inflater.getRemaining() == 0) {
                        return -1;
                    } else {
                        int remaining = holder.inflater.getRemaining();
                        // The capacity is 70 characters of fixed text plus the digit counts of
                        // both numbers, so the message is built without regrowing.
                        StringBuilder message = new StringBuilder(70 + String.valueOf(length).length() + String.valueOf(remaining).length());
                        message.append("Read no bytes (requested up to ");
                        message.append(length);
                        message.append(") but did not reach end of stream, had ");
                        message.append(remaining);
                        throw new IOException(message.toString());
                    }
                } catch (DataFormatException e) {
                    // Wrapping the DataFormatException keeps the InputStream contract that only
                    // IOException is thrown.
                    throw new IOException(e);
                }
            default:
                ReadableSource readable = (ReadableSource) source;
                return readable.read(buffer, offset, length);
        }
    }

    @Override
    public long skip(long count) throws IOException {
        switch (kind) {
            case 1:
                long skipped = 0;

                // A zero or negative count skips nothing and returns 0.
                if (count > 0) {
                    int toSkip;

                    // Counts above the int range are capped, for example 5000000000 becomes
                    // 2147483647. The capped count is returned as the number skipped.
                    if (count > 2147483647L) {
                        toSkip = Integer.MAX_VALUE;
                    } else {
                        toSkip = (int) count;
                    }

                    ReadableSource readable = (ReadableSource) source;

                    readable.skip(toSkip);
                    skipped = toSkip;
                }

                return skipped;
            default:
                // Kind 0 uses InputStream.skip, which reads and discards bytes through the read
                // methods above.
                return super.skip(count);
        }
    }

    public s24(InflaterHolder holder, ReadableSource source) {
        super();
        this.kind = 1;
        this.source = source;
    }
}
