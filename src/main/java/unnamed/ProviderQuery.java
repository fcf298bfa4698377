package unnamed;

import android.database.Cursor;
import android.net.Uri;

/**
 * Queries a font provider for MapUtils.queryFontProvider and releases the provider client when
 * done (TaskDispatcher below API 24, MultiTaskCallback from 24 on).
 */
public interface ProviderQuery {
    Cursor queryProvider(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
