package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Loads the data behind a local URI (file, content or resource) through the content resolver;
 * subclasses open it as the type they hand on and close it again. The data source is local (1).
 */
public abstract class UriDataFetcher implements DataFetcher {
    public final ContentResolver contentResolver;
    public final Uri uri;
    public final boolean useMediaStore;
    public Object data;

    public UriDataFetcher(ContentResolver contentResolver, Uri uri, boolean useMediaStore) {
        this.contentResolver = contentResolver;
        this.uri = uri;
        this.useMediaStore = useMediaStore;
    }

    public abstract Object loadResource(Uri uri, ContentResolver contentResolver) throws FileNotFoundException;

    public abstract void close(Object data) throws IOException;

    @Override
    public final void loadData(Priority priority, ResultCallback5 callback) {
        try {
            this.data = loadResource(this.uri, this.contentResolver);
            callback.onSuccess(this.data);
        } catch (FileNotFoundException e) {
            callback.onError(e);
        }
    }

    @Override
    public final void cleanup() {
        if (this.data != null) {
            try {
                close(this.data);
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final int getDataSource() {
        return 1;
    }
}
