package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * A photo or video picked or taken for upload: where it is, its thumbnail and upload state.
 */
public class MediaItem {
    public Uri uri;
    public Bitmap thumbnail;
    public String type;
    public String localPath;
    public String compressedPath;
    public String displayName;
    public String path;
    public String status;
    public Object source;
    public boolean compressed;
    public boolean ready;
}
