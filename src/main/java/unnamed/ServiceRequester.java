/*
 * API client whose request wraps a string in a StringParcelWriter call and sends it through doCall
 * with code 0.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;

public final class ServiceRequester extends ApiClient {

    public static final int DEFAULT_MODE = 0;

    static {
        Pair.create(new ModeKey(29), OptionsHelper.create(null));
    }

    public ServiceRequester(Context context, SubscriptionOptions subscriptionOptions, ClientOptions clientOptions, ClientSettings clientSettings) {
        super(context, subscriptionOptions, clientOptions, clientSettings);
    }

    public final Task request(String str) {
        CallBuilder builder = CallBuilder.newBuilder();
        builder.call = new StringParcelWriter(str);
        // Returns the task that doCall gives back without waiting for it.
        return doCall(0, builder.build());
    }
}
