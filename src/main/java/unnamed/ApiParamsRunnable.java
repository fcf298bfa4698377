package unnamed;

/**
 * The parsed answer of a text request (BaseRequest2 and its subclasses): the text with its cache
 * entry, or the error that reading it gave.
 */
public class ApiParamsRunnable extends ParsedResponse {

    public ApiParamsRunnable(Object result, CachedResponse cacheEntry) {
        super(result, cacheEntry);
    }

    public ApiParamsRunnable(VolleyError error) {
        super(error);
    }
}
