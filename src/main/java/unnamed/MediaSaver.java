/*
 * Saves images into MediaStore's shared image collection for an EditImageActivity, using one
 * background thread whose outcome is posted to result. mediaCollectionUri picks the collection for
 * the running Android version and, on API 29 and later, marks the new item as pending.
 * insertImageFile then creates the named entry and returns its URI. The constructor registers a
 * result launcher and adds this object as a lifecycle observer, so release() shuts the executor
 * down when the activity is destroyed.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.meltedor.appofficer63.station2.EditImageActivity;

import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MediaSaver implements LifecycleObserverHolder {
    public static final MediaSaverCompanion Companion = new MediaSaverCompanion();
    public BitmapCallback bitmapCallback;
    public final ContentResolver contentResolver;
    public final ExecutorService executor;
    public final ResultLauncherHelper resultLauncher;
    // The outcome of the last save (a SaveResult), posted by the save job.
    public final ObservableValue result = new ObservableValue();

    public MediaSaver(EditImageActivity activity) {
        ContentResolver contentResolver = activity.getContentResolver();
        // getClass() here, and on the URI and stream below, throws NullPointerException on null,
        // so a missing value fails at once.
        contentResolver.getClass();
        this.contentResolver = contentResolver;
        this.executor = Executors.newSingleThreadExecutor();
        ResultLauncherHelper resultLauncherHelper = new ResultLauncherHelper();
        this.resultLauncher = resultLauncherHelper;
        resultLauncherHelper.register(activity, new RunnableAdapter(19, this));
        activity.lifecycleRegistry.addObserver(this);
    }

    public static Uri mediaCollectionUri(ContentValues metadata) {
        Companion.getClass();
        if (Build.VERSION.SDK_INT >= 29) {
            Uri collectionUri = MediaStore.Images.Media.getContentUri("external_primary");
            collectionUri.getClass();
            // MediaStore hides an item from other apps while its is_pending value is 1, until it
            // is set back to 0.
            metadata.put("is_pending", (Integer) 1);
            return collectionUri;
        }
        Uri collectionUri2 = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        collectionUri2.getClass();
        return collectionUri2;
    }

    public final Uri insertImageFile(String filename, ContentValues metadata, Uri collectionUri) throws IOException {
        metadata.put("_display_name", filename);
        ContentResolver contentResolver = this.contentResolver;
        Uri mediaUri = contentResolver.insert(collectionUri, metadata);
        mediaUri.getClass();
        OutputStream outputStream = contentResolver.openOutputStream(mediaUri);
        outputStream.getClass();
        // Opening and closing the stream creates the backing file empty; this method writes no
        // image data itself.
        outputStream.close();
        return mediaUri;
    }

    @OnLifecycle(LifecycleEvent.ON_DESTROY)
    public final void release() {
        ExecutorService executorService = this.executor;
        if (executorService != null) {
            // shutdownNow also interrupts a save that is still running when the activity is
            // destroyed.
            executorService.shutdownNow();
        }
    }
}
