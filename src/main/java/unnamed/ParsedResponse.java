package unnamed;

/**
 * A request's parsed answer, made on a network thread and delivered on the main thread: either a
 * result (with the cache entry to store, if any) or an error.
 */
public class ParsedResponse {
    public final Object result;
    public final Object cacheEntry;
    public final Object error;
    public boolean intermediate;

    public ParsedResponse(Object result, CachedResponse cacheEntry) {
        this.result = result;
        this.cacheEntry = cacheEntry;
        this.error = null;
    }

    public ParsedResponse(VolleyError error) {
        this.result = null;
        this.cacheEntry = null;
        this.error = error;
    }
}
