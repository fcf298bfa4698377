/*
 * Serves one piece of data to a loader, with selector picking the mode. Selector 0 treats data as
 * a File and delivers its contents as a ByteBuffer, sending read failures to the callback. Any
 * other selector hands data back unchanged and reports its runtime class.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class ObjectFetcher implements DataFetcher {
    public final int selector;
    public final Object data;

    public ObjectFetcher(int selector, Object obj) {
        this.selector = selector;
        this.data = obj;
    }

    private final void reset() {
    }

    private final void release() {
    }

    private final void recycle() {
    }

    private final void dispose() {
    }

    @Override
    public final Class getDataClass() {
        switch (this.selector) {
            case 0:
                return ByteBuffer.class;
            default:
                // For selectors other than 0, data must be non-null here, since its runtime class
                // is reported.
                return this.data.getClass();
        }
    }

    /**
     * Neither mode holds anything to stop or release, so cancel and cleanup do nothing.
     */
    @Override
    public final void cancel() {
        switch (this.selector) {
        }
    }

    @Override
    public final void cleanup() {
        switch (this.selector) {
        }
    }

    @Override
    public final void loadData(Priority priority, ResultCallback5 callback) {
        switch (this.selector) {
            case 0:
                try {
                    // Selector 0 expects data to be a File; any other type fails the cast with a
                    // ClassCastException, which is not caught here.
                    callback.onSuccess(InputStreams.fromFile((File) this.data));
                    return;
                } catch (IOException e) {
                    // isLoggable only queries the log level for the tag and logs nothing; the
                    // IOException itself goes to the callback.
                    Log.isLoggable("ByteBufferFileLoader", 3);
                    callback.onError(e);
                    return;
                }
            default:
                callback.onSuccess(this.data);
                return;
        }
    }

    @Override
    public final int getDataSource() {
        // Both branches report source 1.
        switch (this.selector) {
            case 0:
                return 1;
            default:
                return 1;
        }
    }
}
