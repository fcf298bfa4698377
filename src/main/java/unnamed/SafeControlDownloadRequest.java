/*
 * Posts an id and a user id as form fields to a fixed download URL and hands the raw response
 * bytes to a listener. parseNetworkResponse pairs the body with cache metadata from
 * Checks.parseCacheEntry, and deliverResponse then passes those bytes on.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class SafeControlDownloadRequest extends BaseRequest {
    public final SafeControlCredentials credentials;
    public final ResponseDispatcher listener;

    public SafeControlDownloadRequest(SafeControlCredentials credentials, ResponseDispatcher listener, VolleyErrorLogger errorListener) {
        super(1, "https://appservice.example/app/safe-control-download", errorListener);
        this.credentials = credentials;
        this.listener = listener;
        // Switches off the base request's caching flag for this request.
        super.shouldCache = false;
    }

    @Override
    public final void deliverResponse(Object response) {
        byte[] bytes = (byte[]) response;
        ResponseDispatcher dispatcher = this.listener;
        // With a null listener the bytes are dropped and no error is raised.
        if (dispatcher != null) {
            dispatcher.onResult(bytes);
        }
    }

    @Override
    public final String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    @Override
    public final Map getParams() {
        HashMap postParams = new HashMap<>();
        postParams.put("id", this.credentials.id);
        postParams.put("user_id", this.credentials.userId);
        postParams.toString();
        return postParams;
    }

    @Override
    public final ParsedResponse parseNetworkResponse(NetworkResponse response) {
        // Any exception while building the result becomes a ParseError response instead of being
        // thrown to the caller.
        try {
            byte[] contentBytes = response.data;
            CachedResponse cachedData = Checks.parseCacheEntry(response);
            return new ParsedResponse(contentBytes, cachedData);
        } catch (Exception e) {
            ParseError error = new ParseError(e);
            return new ParsedResponse(error);
        }
    }
}
