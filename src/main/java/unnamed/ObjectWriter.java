/*
 * Writes objects to sinks that an EncoderHost prepares under the subclass's output name, with
 * writeValue doing the encoding.
 */
package unnamed;

import java.util.NoSuchElementException;

public abstract class ObjectWriter {

    public abstract String getOutputName();

    public abstract void writeValue(EncodingSink out, Object value);

    public final void writeObject(EncoderHost eh, Object object) {
        if (object == null) { return; }
        // The sink is finished inside the try and closed on exit, and only then is the host
        // flushed; a null object prepares nothing.
        try (EncodingSink out = eh.prepare(this.getOutputName())) {
            this.writeValue(out, object);
            out.finish();
        }
        EncoderHosts.flush(eh);
    }

    public final void writeAll(EncoderHost eh, Object[] arr) {
        if (arr == null) { return; }
        // One sink serves the whole array: each non-null element is written, finished, reset and
        // flushed, and null elements are skipped.
        try (EncodingSink out = eh.prepare(this.getOutputName())) {
            for (int idx = 0; idx < arr.length; ++idx) {
                final Object object;
                try {
                    object = arr[idx];
                }
                catch (ArrayIndexOutOfBoundsException oob) {
                    throw new NoSuchElementException(oob.getMessage());
                }
                if (object == null) { continue; }
                this.writeValue(out, object);
                out.finish();
                out.reset();
                EncoderHosts.flush(eh);
            }
        }
    }
}
