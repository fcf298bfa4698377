/*
 * Builds a client connection whose kind is fixed by the variant number given at construction.
 * buildClient covers variants 0, 1 and 6, which take connection callbacks, and buildServiceClient
 * covers variants 2 to 5, which take two ApiManager arguments. Every other case goes to
 * BaseClientFactory. Each branch casts the options object to the type it expects, so a mismatched
 * options object fails with ClassCastException. Variant 0 also fills a Bundle of sign-in extras
 * before creating a SignInClient.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

public final class ClientFactory extends BaseClientFactory {
    public final int variant;

    public ClientFactory(int i) {
        // The superclass always receives 4, whatever the variant, so only the variant field tells
        // the factories apart.
        super(4);
        this.variant = i;
    }

    @Override
    public ClientConnection buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener failureListener) {
        switch (this.variant) {
            case 0: {
                SignInOptions signInOptions = (SignInOptions) obj;
                Integer num = (Integer) clientSettings.sessionId;
                Bundle bundle = new Bundle();
                // Every sign-in extra except the session id is written with a fixed value, so for
                // variant 0 the options object is only cast and never read.
                bundle.putParcelable("com.google.android.gms.signin.internal.clientRequestedAccount", null);
                // The session id is optional; when clientSettings holds null, the key is left out
                // of the bundle rather than written.
                if (num != null) {
                    bundle.putInt("com.google.android.gms.common.internal.ClientSettings.sessionId", num.intValue());
                }
                bundle.putBoolean("com.google.android.gms.signin.internal.offlineAccessRequested", false);
                bundle.putBoolean("com.google.android.gms.signin.internal.idTokenRequested", false);
                bundle.putString("com.google.android.gms.signin.internal.serverClientId", null);
                bundle.putBoolean("com.google.android.gms.signin.internal.usePromptModeForAuthCode", true);
                bundle.putBoolean("com.google.android.gms.signin.internal.forceCodeForRefreshToken", false);
                bundle.putString("com.google.android.gms.signin.internal.hostedDomain", null);
                bundle.putString("com.google.android.gms.signin.internal.logSessionId", null);
                bundle.putBoolean("com.google.android.gms.signin.internal.waitForAccessTokenRefresh", false);
                return new SignInClient(context, looper, clientSettings, bundle, connectionCallbacks, failureListener);
            }
            case 1:
                // Variant 1 accepts no options object: null fails with NullPointerException at
                // getClass, and anything else ends in ClassCastException.
                obj.getClass();
                throw new ClassCastException();
            case 6: {
                // The cast only checks the options type; the value is unused and the client is
                // built with the fixed 51.
                NoOptions noOptions = (NoOptions) obj;
                return new CallbackClient(context, looper, 51, clientSettings, connectionCallbacks, failureListener);
            }
            default:
                // Variants 2 to 5 and any unknown number land here, since this method only handles
                // 0, 1 and 6.
                return super.buildClient(context, looper, clientSettings, obj, connectionCallbacks, failureListener);
        }
    }

    @Override
    public ClientConnection buildServiceClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ApiManager apiManager, ApiManager apiManager2) {
        switch (this.variant) {
            case 2: {
                NoOptions noOptions = (NoOptions) obj;
                return new ManagedClient(context, looper, 449, clientSettings, apiManager, apiManager2);
            }
            case 3:
                // Variant 3 is the only service variant that hands its options object on to the
                // client.
                return new ConfiguredClient(context, looper, clientSettings, (ClientOptions) obj, apiManager, apiManager2);
            case 4: {
                NoOptions noOptions = (NoOptions) obj;
                return new SimpleClient(context, looper, clientSettings, apiManager, apiManager2);
            }
            case 5: {
                NoOptions noOptions = (NoOptions) obj;
                return new IdentifiedClient(context, looper, 457, clientSettings, apiManager, apiManager2);
            }
            default:
                // Variants 0, 1, 6 and any unknown number land here.
                return super.buildServiceClient(context, looper, clientSettings, obj, apiManager, apiManager2);
        }
    }
}
