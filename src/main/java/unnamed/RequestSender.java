package unnamed;

import com.meltedor.appofficer63.COM02010101;

/**
 * Sends a request in the name of the logged-in account: account is param 13, value its password
 * (param 29). send first gets the token through the app (reused for 290 s), then hands it to the
 * callback, which posts the request itself. mode is the caller's request kind.
 */
public final class RequestSender {
    public final int mode;
    public String account;
    public String value;
    public String token;

    public RequestSender(int mode, String account, String value) {
        this.mode = mode;
        this.account = account;
        this.value = value;
    }

    public final void send(RequestQueue queue, CheckListCallback callback) {
        ((COM02010101) COM02010101.appContext).fetchLocation(queue, new TokenKeeper(this, callback));
    }

    /** Keeps the token on the sender before the callback gets it. */
    static final class TokenKeeper implements CheckListCallback {
        final RequestSender sender;
        final CheckListCallback callback;

        TokenKeeper(RequestSender sender, CheckListCallback callback) {
            this.sender = sender;
            this.callback = callback;
        }

        @Override
        public void onResult(String token) {
            sender.token = token;
            callback.onResult(token);
        }
    }
}
