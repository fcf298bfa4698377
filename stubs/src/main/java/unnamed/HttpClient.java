// Stand-in for Play services' cloud messaging client that Firebase messaging talks to the device's
// Play services through; there are none here, so it only keeps how it was built.
package unnamed;

import android.content.Context;

public final class HttpClient {
    /** The API descriptor the client is built for. */
    public static final Object API = new Object();

    public final Context context;
    public final Timeouts timeouts;
    public final Schedulers schedulers;

    public HttpClient(Context context, Object api, Timeouts timeouts, Schedulers schedulers) {
        this.context = context;
        this.timeouts = timeouts;
        this.schedulers = schedulers;
    }
}
