package unnamed;

import com.meltedor.appofficer63.COM02010101;

import java.util.Date;

/**
 * Listener of a token request (kinds 0 and 17). Kind 17 also keeps the token in the application's
 * cache with the time it was fetched, then hands it on to the callback.
 */
public final class SubscriptionOptions implements ResultCallback7, ResultCallback6 {
    public final int kind;
    public final Object target;
    public final Object handler;
    public Object value;

    public SubscriptionOptions(COM02010101 app, CheckListCallback callback, int kind, boolean unused) {
        this.kind = kind;
        this.target = app;
        this.handler = callback;
    }

    @Override
    public void accept3(Object response) {
        String token = ((String) response).trim();
        if (kind == 17) {
            COM02010101 app = (COM02010101) target;
            app.cachedResult = token;
            app.lastFetchTime = new Date();
        }
        ((CheckListCallback) handler).onResult(token);
    }

    @Override
    public void onResult(VolleyError error) {
        VolleyLogger.log("volley", "token request failed: " + error);
    }
}
