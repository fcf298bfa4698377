/*
 * Model loader that accepts only Uri models whose scheme is http or https, and passes each one to
 * a wrapped loader as a UrlModel built from the Uri's full string.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class HttpUriModelLoader implements ModelLoader {
    public static final Set SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList("http", "https")));
    public final ModelLoader delegate;

    public HttpUriModelLoader(ModelLoader urlLoader) {
        this.delegate = urlLoader;
    }

    @Override
    public final boolean handles(Object obj) {
        // The match is exact and case-sensitive, and a Uri with no scheme gives null, which the
        // set does not contain.
        return SCHEMES.contains(((Uri) obj).getScheme());
    }

    @Override
    public final LoadData buildLoadData(Object obj, int i, int i2, Options options) {
        Uri uri = (Uri) obj;
        // Width, height and options pass through unchanged.
        return this.delegate.buildLoadData(new UrlModel(uri.toString()), i, i2, options);
    }
}
