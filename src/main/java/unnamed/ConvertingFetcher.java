/*
 * Turns an ExportStreamChain into a result in one of two ways. With shortCircuit set, the target
 * goes straight to the chain's writer, but only if the pipeline is empty. Otherwise the chain's
 * stream is opened and only a FileSource is accepted.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public final class ConvertingFetcher implements Parser {
    public boolean shortCircuit;

    static {
        new AtomicInteger();
    }

    @Override
    public final Object parse(final ExportStreamChain parameters) throws IOException {
        if (shortCircuit) {
            if (parameters.pipeline.isEmpty()) {
                return parameters.writer.convert(parameters.target);
            }
            throw new OutputOverflowException("Short circuit would skip transforms.");
        }

        // Try-with-resources closes the stream on both the returning path and the throwing path.
        try (Closeable closeable = StreamSources.openStream(parameters)) {
            if (closeable instanceof FileSource) {
                return ((FileSource) closeable).resolveFile();
            }

            throw new IOException("Not convertible and fallback to pipe is disabled.");
        }
    }
}
