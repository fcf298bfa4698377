/*
 * Turns a URI into an open InputStream for a loader. The static matcher sorts the URI into a
 * contact lookup, a contact by id, or anything else. Each case opens its stream in loadResource,
 * and a missing result becomes a FileNotFoundException. The caller later passes the same stream
 * back to close.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.UriMatcher;
import android.net.Uri;
import android.provider.ContactsContract;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Opens a local URI as an InputStream. A contact's URI (by id or lookup key) gives the contact's
 * photo; any other URI is opened directly.
 */
public final class StreamFetcher extends UriDataFetcher {
    public static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
    public static final int CONTACTS_LOOKUP = 1;
    public static final int CONTACTS_CONTACT = 3;

    static {
        // A lookup URI with or without a trailing contact id gets the same code, so both go
        // through lookupContact.
        MATCHER.addURI("com.android.contacts", "contacts/lookup/*/#", CONTACTS_LOOKUP);
        MATCHER.addURI("com.android.contacts", "contacts/lookup/*", CONTACTS_LOOKUP);
        MATCHER.addURI("com.android.contacts", "contacts/#", CONTACTS_CONTACT);
    }

    public StreamFetcher(ContentResolver contentResolver, Uri uri, boolean useMediaStore) {
        super(contentResolver, uri, useMediaStore);
    }

    @Override
    public final Object loadResource(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        InputStream stream;
        switch (MATCHER.match(uri)) {
            case CONTACTS_LOOKUP: {
                // The lookup key is resolved to a current contact URI, and the result is null when
                // no contact matches.
                Uri contactUri = ContactsContract.Contacts.lookupContact(contentResolver, uri);
                if (contactUri == null) {
                    throw new FileNotFoundException("Contact cannot be found");
                }
                // Passing true asks for the high-resolution photo; the stream is null when the
                // contact has no photo.
                stream = ContactsContract.Contacts.openContactPhotoInputStream(contentResolver, contactUri, true);
                break;
            }
            case CONTACTS_CONTACT:
                stream = ContactsContract.Contacts.openContactPhotoInputStream(contentResolver, uri, true);
                break;
            default:
                stream = contentResolver.openInputStream(uri);
                break;
        }
        // This catches a missing photo, or a provider that returns no stream.
        if (stream == null) {
            throw new FileNotFoundException("InputStream is null for " + uri);
        }
        return stream;
    }

    @Override
    public final void close(Object data) throws IOException {
        ((InputStream) data).close();
    }

    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }
}
