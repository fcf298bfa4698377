/*
 * Owns a raw-deflate Inflater (nowrap, so no zlib header) and ends it on close to free its native
 * resources.
 */
package unnamed;

import java.io.Closeable;
import java.util.zip.Inflater;

public final class InflaterHolder implements Closeable {
    public final Inflater inflater = new Inflater(true);

    @Override
    public final void close() { this.inflater.end(); }
}
