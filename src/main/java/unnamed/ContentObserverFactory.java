/*
 * Builds a resource loader bound to this factory, keeping a content resolver, a notify flag and a
 * kind for the loader to read.
 */
package unnamed;

import android.content.ContentResolver;

public final class ContentObserverFactory implements ObserverFactory {
    public final int kind;
    public final ContentResolver resolver;
    public final boolean notifyOnChange;

    @Override
    public ResourceLoader build(ChildMap hashMap) {
        // Every kind returns the same UriLoaderFactory over this factory, and the map argument is
        // not used.
        switch (kind) {
            case 0:
                return new UriLoaderFactory(this);
            case 1:
                return new UriLoaderFactory(this);
            default:
                return new UriLoaderFactory(this);
        }
    }

    public ContentObserverFactory(ContentResolver resolver, boolean notifyOnChange, int kind) {
        this.kind = kind;
        this.resolver = resolver;
        this.notifyOnChange = notifyOnChange;
    }
}
