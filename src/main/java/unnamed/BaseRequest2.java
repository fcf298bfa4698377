package unnamed;

import java.io.UnsupportedEncodingException;

/**
 * A request whose answer is read as text (UTF-8, or the platform charset if that fails) and handed
 * to the listener.
 */
public abstract class BaseRequest2 extends BaseRequest {
    public final ResultCallback7 listener;

    public BaseRequest2(int method, String url, ResultCallback7 listener, ResultCallback6 errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    @Override
    public ApiParamsRunnable parseNetworkResponse(NetworkResponse response) {
        String text;
        try {
            text = new String(response.data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            text = new String(response.data);
        }
        return new ApiParamsRunnable(text, Checks.parseCacheEntry(response));
    }

    @Override
    public void deliverResponse(Object response) {
        if (listener != null) {
            listener.accept3(response);
        }
    }
}
