/*
 * Opens a content URI read-only through the resolver and returns either the asset descriptor or
 * the plain descriptor it wraps, depending on kind. close and getDataClass branch on the same
 * kind, so the returned object, its cast and its declared class match.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Opens a local URI as a file descriptor: kind 0 as an AssetFileDescriptor, any other kind as a
 * ParcelFileDescriptor.
 */
public final class DescriptorFetcher extends UriDataFetcher {
    public final int kind;

    public DescriptorFetcher(ContentResolver contentResolver, Uri uri, boolean useMediaStore, int kind) {
        super(contentResolver, uri, useMediaStore);
        this.kind = kind;
    }

    @Override
    public final Object loadResource(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        AssetFileDescriptor descriptor = contentResolver.openAssetFileDescriptor(uri, "r");
        // A null descriptor becomes a FileNotFoundException that names the URI.
        if (descriptor == null) {
            throw new FileNotFoundException("FileDescriptor is null for: " + uri);
        }
        return kind == 0 ? descriptor : descriptor.getParcelFileDescriptor();
    }

    @Override
    public final void close(Object data) throws IOException {
        // The cast must match what loadResource returned for the same kind.
        if (kind == 0) {
            ((AssetFileDescriptor) data).close();
        } else {
            ((ParcelFileDescriptor) data).close();
        }
    }

    @Override
    public final Class getDataClass() {
        return kind == 0 ? AssetFileDescriptor.class : ParcelFileDescriptor.class;
    }
}
