/*
 * Reports fetch outcomes: success with data and an original key, failure with its exception.
 */
package unnamed;

public interface ResultListener5 {
    public void onSuccess(CacheKey2 key, Object data, DataFetcher source, int sourceType, CacheKey2 originalKey);

    public void onError(CacheKey2 key, Exception error, DataFetcher source, int sourceType);
}
