/*
 * An abstract input-stream wrapper whose read(byte[]) goes straight to the wrapped stream, so a
 * subclass override of read(byte[], int, int) is not used for this overload.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class FilteredInputStream extends FilterInputStream {

    public FilteredInputStream(InputStream in) {
        super(in);
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        return super.in.read(buffer);
    }
}
