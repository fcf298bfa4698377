package unnamed;

import android.net.Uri;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/**
 * Holds the settings of an export and builds the list of output streams it writes through.
 */
public final class ExportStreamChain {
    /**
     * The target URI of the export.
     */
    public Uri target;
    /**
     * The stream decorators to apply to the output stream.
     */
    public ArrayList decorators;
    /**
     * The export writer.
     */
    public ExportWriter writer;
    public MigrationList pipeline;

    /**
     * Builds the stream chain for the given base output stream.
     *
     * @param outputStream The base output stream.
     * @return The streams of the chain in reverse order of adding.
     */
    public ArrayList wrap(OutputStream outputStream) {
        // Initialize the list to hold the output streams.
        ArrayList outputStreams = new ArrayList();

        // Add the base output stream to the list.
        outputStreams.add(outputStream);

        // decorators and pipeline are read without null checks, so both must be set before wrap is
        // called. wrap returns normally only when both are empty, and then the list holds just
        // outputStream.
        ArrayList streamDecorators = this.decorators;
        ArrayList decoratedStreams;

        if (!streamDecorators.isEmpty()) {
            decoratedStreams = new ArrayList();

            // Any decorator ends the build with an error.
            Iterator wrap = streamDecorators.iterator();
            if (wrap.hasNext()) {
                throw ElementErrors.unexpected(wrap);
            }

            GuardedOutputStream guardedStream;
            if (!decoratedStreams.isEmpty()) {
                guardedStream = new GuardedOutputStream(outputStream, decoratedStreams);
            } else {
                guardedStream = null;
            }

            if (guardedStream != null) {
                outputStreams.add(guardedStream);
            }
        }

        // Any pipeline entry ends the build: a null one with a NullPointerException, others through ErrorReporter.
        for (Iterator iter = this.pipeline.iterator();
             iter.hasNext(); ) {
            Object transformer = iter.next();

            if (transformer == null) {
                OutputStream lastStream = (OutputStream) PermissionCompat.last(outputStreams);
                throw null;
            }
            ErrorReporter.fail();
            return null;
        }

        // Reverses the list of streams.
        Collections.reverse(outputStreams);

        // Returns the constructed stream chain.
        return outputStreams;
    }
}
