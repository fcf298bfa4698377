package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Where the app's data stores keep their files: the datastore folder of the app's files.
 */
public final class StorageFiles {
    public static File dataStoreFile(Context context, String fileName) {
        return new File(context.getApplicationContext().getFilesDir(), "datastore/" + fileName);
    }
}
