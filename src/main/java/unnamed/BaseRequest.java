package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;

/**
 * A request for the queue (i91): method, URL, headers and form body, the retry policy, and the
 * listener that gets the error. Subclasses parse the answer and hand it to their own listener.
 * Requests of one queue are taken in the order they were added (by sequence).
 */
public abstract class BaseRequest implements Comparable<BaseRequest> {
    public final int method;
    public final String url;
    public final ResultCallback6 errorListener;
    public i91 queue;
    public int sequence;
    public Object tag;
    public boolean shouldCache = true;
    public boolean canceled;
    // Set, under the lock q, once a response has been handed over.
    public final Object q = new Object();
    public boolean w;
    public RetryPolicy retryPolicy = new RetryPolicy(2500, 1);

    public BaseRequest(int method, String url, ResultCallback6 errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    public String getUrl() {
        return url;
    }

    public int getMethod() {
        return method;
    }

    /**
     * GET requests are keyed by their URL alone, others by method and URL.
     */
    public String getCacheKey() {
        return method == 0 ? url : method + "-" + url;
    }

    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }

    /**
     * The form fields of the body; null sends no body.
     */
    public Map getParams() {
        return null;
    }

    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    /**
     * The form fields URL-encoded in UTF-8, or null when there are none.
     */
    public byte[] getBody() {
        Map<Object, Object> params = getParams();
        if (params == null || params.size() <= 0) {
            return null;
        }
        StringBuilder body = new StringBuilder();
        try {
            for (Map.Entry<Object, Object> entry : params.entrySet()) {
                if (body.length() > 0) {
                    body.append('&');
                }
                body.append(URLEncoder.encode(String.valueOf(entry.getKey()), "UTF-8"));
                body.append('=');
                body.append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            }
            return body.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Encoding not supported: UTF-8", e);
        }
    }

    /**
     * Reads the server's answer, on a network thread.
     */
    public abstract ParsedResponse parseNetworkResponse(NetworkResponse response);

    /**
     * Hands a parsed result to the request's listener, on the main thread.
     */
    public abstract void deliverResponse(Object response);

    /**
     * Hands an error to the error listener, on the main thread.
     */
    public void deliverError(VolleyError error) {
        onError(error);
    }

    public void onError(n93 error) {
        if (errorListener != null) {
            errorListener.onResult((VolleyError) error);
        }
    }

    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }

    /**
     * Notes a step of the request's way through the queue in the debug log.
     */
    public void addMarker(String marker) {
        VolleyLogger.logVerbose("%d %s %s", sequence, marker, url);
    }

    public void mark(String marker) {
        addMarker(marker);
    }

    public void a(String marker) {
        addMarker(marker);
    }

    /**
     * Ends the request: it leaves its queue's current requests.
     */
    public void finish(String marker) {
        addMarker(marker);
        if (queue != null) {
            HashSet current = (HashSet) queue.currentRequests;
            synchronized (current) {
                current.remove(this);
            }
        }
    }

    @Override
    public int compareTo(BaseRequest other) {
        return Integer.compare(sequence, other.sequence);
    }
}
