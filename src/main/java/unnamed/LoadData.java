package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * What a ModelLoader gives for one model: the key its data is cached under (sourceKey, and any
 * alternateKeys) and the fetcher that loads the data.
 */
public final class LoadData {
    public final CacheKey2 sourceKey;
    public final List alternateKeys;
    public final DataFetcher fetcher;

    public LoadData(CacheKey2 sourceKey, DataFetcher fetcher) {
        this.sourceKey = sourceKey;
        this.alternateKeys = Collections.emptyList();
        this.fetcher = fetcher;
    }
}
