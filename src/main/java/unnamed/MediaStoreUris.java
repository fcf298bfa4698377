package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

/**
 * Tells the device's media store URIs (content://media/...) apart from other URIs.
 */
public final class MediaStoreUris {
    public static boolean isMediaStoreUri(Uri uri) {
        return uri != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }
}
