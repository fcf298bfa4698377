/*
 * Reads the whole stream opened for the given chain into a DecodedData and closes the stream
 * whether reading succeeds or throws.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class ByteStreamDecoder implements Parser {
    public boolean lengthAware;

    @Override
    public Object parse(ExportStreamChain imageFormat) throws IOException {
        InputStream openStream = StreamSources.openStream(imageFormat);
        DecodedData decoded;
        try {
            if (this.lengthAware) {
                // With lengthAware set and a file-backed stream, the read size follows the file: a
                // 1000-byte file gives 1000, an empty file gives 512, and a file of 4096 bytes or
                // more keeps 4096.
                int i = 4096;
                if (openStream instanceof FileSource) {
                    long length = ((FileSource) openStream).resolveFile().length();
                    if (length == 0) {
                        i = 512;
                    } else if (length < 4096) {
                        i = (int) length;
                    }
                }
                decoded = DecodedData.create(ReadableSource.readBytes(openStream, i), true);
            } else {
                decoded = DecodedData.create(ReadableSource.readBytes(openStream, 4096), false);
            }
        } catch (Throwable e) {
            // Rethrowing inside try/finally closes the stream, passing the original error to
            // closeSafely, before that error propagates.
            try {
                throw e;
            } finally {
                StringUtils.closeSafely(openStream, e);
            }
        }
        StringUtils.closeSafely(openStream, (Throwable) null);
        return decoded;
    }
}
