/*
 * A ModelLoader for Uri models with the file, content or android.resource scheme. buildLoadData
 * keys the load by a SourceKey wrapping the Uri and picks its fetcher from config.kind: a
 * DescriptorFetcher for kinds 0 and 1, a StreamFetcher for any other value, each built with the
 * config's resolver and notifyOnChange flag.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class UriLoaderFactory implements ModelLoader {
    /**
     * The set cannot be modified; a Uri with no scheme gives null, which the set does not contain,
     * so handles returns false.
     */
    public static final Set<String> ALLOWED_SCHEMES =Collections.unmodifiableSet(new HashSet<>(Arrays.asList("file", "content", "android.resource")));
    public final ContentObserverFactory config;

    public UriLoaderFactory(ContentObserverFactory config) {
        this.config = config;
    }

    @Override
    public boolean handles(Object o) {
        Uri val = (Uri) o;
        return ALLOWED_SCHEMES.contains(val.getScheme());
    }

    @Override
    public LoadData buildLoadData(Object o, int width, int height, Options options) {
        Uri val = (Uri) o;
        SourceKey key = new SourceKey(val);
        UriDataFetcher fetcher;
        // Kinds 0 and 1 differ only in the value passed as the fetcher's last argument.
        switch (config.kind) {
            case 0:
                fetcher = new DescriptorFetcher(config.resolver, val, config.notifyOnChange, 0);
                break;
            case 1:
                fetcher = new DescriptorFetcher(config.resolver, val, config.notifyOnChange, 1);
                break;
            default:
                Object matcher = StreamFetcher.MATCHER;
                fetcher = new StreamFetcher(config.resolver, val, config.notifyOnChange);
                break;
        }
        return new LoadData(key, fetcher);
    }
}
