package unnamed;

import android.graphics.Bitmap;

/**
 * Receives the picture of the map asked for with a snapshot.
 */
public interface SnapshotCallback {
    void onSnapshotReady(Bitmap bitmap);
}
