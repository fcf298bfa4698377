/*
 * Chooses, at load time, one inner fetcher for a media store URI and passes the load on to it.
 * loadData builds that fetcher through buildDelegateData, stores it in delegate, and only then
 * starts it, so cancel and cleanup, which may run on another thread, reach whichever fetcher is
 * current. A URI with no media store row, no file path, or no loader result is reported through
 * the callback's onError, not thrown to the caller.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Loads a media store URI on Android Q and later. With legacy external storage the media's file
 * is looked up and loaded through fileLoader; otherwise the URI itself goes to uriLoader, asking
 * for the original (with its location data) when the app may read media locations.
 */
public final class MediaStoreFetcher implements DataFetcher {
    /** The column that holds a media item's file path. */
    public static final String[] DEFAULTS = {MediaStore.MediaColumns.DATA};

    public final Context context;
    public final ModelLoader fileLoader;
    public final ModelLoader uriLoader;
    public final Uri uri;
    public final int width;
    public final int height;
    public final Options options;
    public final Class dataClass;
    public volatile boolean cancelled;
    public volatile DataFetcher delegate;

    public MediaStoreFetcher(Context context, ModelLoader fileLoader, ModelLoader uriLoader, Uri uri, int width, int height, Options options, Class dataClass) {
        // Only the application context is kept, so the context of a shorter-lived caller is not
        // held by this fetcher.
        this.context = context.getApplicationContext();
        this.fileLoader = fileLoader;
        this.uriLoader = uriLoader;
        this.uri = uri;
        this.width = width;
        this.height = height;
        this.options = options;
        this.dataClass = dataClass;
    }

    @Override
    public final void loadData(Priority priority, ResultCallback5 callback) {
        try {
            LoadData loadData = buildDelegateData();
            DataFetcher fetcher = loadData != null ? loadData.fetcher : null;
            if (fetcher == null) {
                callback.onError(new IllegalArgumentException("Failed to build fetcher for: " + this.uri));
                return;
            }
            // delegate is stored before cancelled is read: a cancel that ran before this line
            // found no delegate to stop, so it is replayed here on the new fetcher, and a cancel
            // after this line reaches the fetcher directly.
            this.delegate = fetcher;
            if (this.cancelled) {
                cancel();
            } else {
                fetcher.loadData(priority, callback);
            }
        } catch (FileNotFoundException e) {
            callback.onError(e);
        }
    }

    private LoadData buildDelegateData() throws FileNotFoundException {
        // With legacy storage the file can be opened by its path, so the URI is first turned into
        // that file.
        if (Environment.isExternalStorageLegacy()) {
            return this.fileLoader.buildLoadData(queryForFile(this.uri), this.width, this.height, this.options);
        }
        // The original, with its location data, can only be opened when ACCESS_MEDIA_LOCATION is
        // granted, so without it the plain URI is used.
        boolean mayReadLocation = this.context.checkSelfPermission(Manifest.permission.ACCESS_MEDIA_LOCATION) == PackageManager.PERMISSION_GRANTED;
        Uri source = mayReadLocation ? MediaStore.setRequireOriginal(this.uri) : this.uri;
        return this.uriLoader.buildLoadData(source, this.width, this.height, this.options);
    }

    private File queryForFile(Uri uri) throws FileNotFoundException {
        Cursor cursor = null;
        try {
            // Only the DATA column is asked for; the finally block closes the cursor on every
            // path, including both throws below.
            cursor = this.context.getContentResolver().query(uri, DEFAULTS, null, null, null);
            if (cursor == null || !cursor.moveToFirst()) {
                throw new FileNotFoundException("Failed to media store entry for: " + uri);
            }
            String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            // A row whose path is null or empty counts as not found, just like a missing row.
            if (path == null || path.isEmpty()) {
                throw new FileNotFoundException("File path was empty in media store for: " + uri);
            }
            return new File(path);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override
    public final void cleanup() {
        // Read once into a local, because another thread may replace delegate between the null
        // check and the call.
        DataFetcher fetcher = this.delegate;
        if (fetcher != null) {
            fetcher.cleanup();
        }
    }

    @Override
    public final void cancel() {
        // Set first, so that a loadData still building its delegate sees the flag and cancels the
        // new fetcher.
        this.cancelled = true;
        DataFetcher fetcher = this.delegate;
        if (fetcher != null) {
            fetcher.cancel();
        }
    }

    @Override
    public final Class getDataClass() {
        return this.dataClass;
    }

    @Override
    public final int getDataSource() {
        return 1;
    }
}
