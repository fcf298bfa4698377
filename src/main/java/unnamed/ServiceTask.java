/*
 * Stateless task object whose behaviour under several callback interfaces is chosen by an integer
 * kind. Seven shared instances are created at class load, for kinds 20, 21, 23, 26, 27, 28 and 29.
 * getValue returns flag values, fetchResult turns a finished q84 task into a CloudMessage or
 * Bundle, onResult handles Volley errors, and createRegistrar delegates to the analytics
 * connector. Each method switches on kind and sends every kind it does not name to a default
 * branch.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class ServiceTask implements ResultCallback6, ValueSupplier, Converter, tm3, ResponseParser, FactoryProvider {

    /**
     * The constants differ only in kind; the class has no other state.
     */
    public static final ServiceTask CONFIG_TASK,NOTIFICATION_TASK,PROVIDER_TASK,RECEIVER_TASK,FLAG_TASK,AD_ID_TASK,UNINSTALL_TASK;

    static {
        CONFIG_TASK=new ServiceTask(20);
        NOTIFICATION_TASK=new ServiceTask(21);
        PROVIDER_TASK=new ServiceTask(23);
        RECEIVER_TASK=new ServiceTask(26);
        FLAG_TASK=new ServiceTask(27);
        AD_ID_TASK=new ServiceTask(28);
        UNINSTALL_TASK=new ServiceTask(29);
    }

    public final int kind;

    public ServiceTask(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        switch (this.kind) {
            // Kinds 27 and 28 return the boolean read from the static enabledFlag of ConfigFlags
            // or EdpbServiceFlags, boxed as a Boolean.
            case 27: {
                final ConfigFlags configFlags = (ConfigFlags) ConfigFlagsHolder.INSTANCE.settings.flags;
                final boolean enabled = (Boolean) ConfigFlags.enabledFlag.get();
                return new Boolean(enabled);
            }
            case 28: {
                final EdpbServiceFlags serviceFlags = (EdpbServiceFlags) ServiceFlagsHolder.INSTANCE.settings.flags;
                final boolean enabled = (Boolean) EdpbServiceFlags.enabledFlag.get();
                return new Boolean(enabled);
            }
            default: {
                final List flags = FeatureFlags.flags;
                ConfigValues.INSTANCE.get();
                // Every other kind returns the long flag stored under this measurement key, which
                // defaults to 3600000.
                return (Long) FlagFactory.INSTANCE.longFlag(1, 3600000L, "measurement.app_uninstalled_additional_ad_id_cache_time").get();
            }
        }
    }

    @Override
    public final Object fetchResult(final q84 task) throws IOException {
        switch (this.kind) {
            // Kind 21 reads the task result as a Bundle and wraps its notification_data intent in
            // a CloudMessage, returning null when that entry is absent.
            case 21: {
                final Intent intent = (Intent) ((Bundle) task.g()).getParcelable("notification_data");
                if (intent != null) {
                    return new CloudMessage(intent);
                }
                return null;
            }
            default: {
                // Other kinds return the Bundle when i() is true; otherwise they throw IOException
                // with message SERVICE_NOT_AVAILABLE and f() as the cause.
                if (task.i()) {
                    return (Bundle)task.g();
                }
                // 3 is Log.DEBUG, so the error text is only built when debug logging is enabled
                // for the Rpc tag.
                if (Log.isLoggable("Rpc", 3)) {
                    final String value = String.valueOf(task.f());
                    "Error making request: ".concat(value);
                }
                throw new IOException("SERVICE_NOT_AVAILABLE", task.f());
            }
        }
    }

    @Override
    public final void onResult(final VolleyError error) {
        // Kinds 0, 7 and 8 only call toString and getClass on the error, so a null error throws
        // NullPointerException there. Every other kind logs, under the volley tag, the message
        // JsonUtils.errorMessage builds on an "Error: " prefix.
        switch (this.kind) {
            case 0: {
                Objects.toString(error);
                error.getClass();
                return;
            }
            case 1:
                VolleyLogger.log("volley", JsonUtils.errorMessage(error, new StringBuilder("Error: ")));
                return;
            case 2:
                VolleyLogger.log("volley", JsonUtils.errorMessage(error, new StringBuilder("Error: ")));
                return;
            case 3:
                VolleyLogger.log("volley", JsonUtils.errorMessage(error, new StringBuilder("Error: ")));
                return;
            case 4:
                VolleyLogger.log("volley", JsonUtils.errorMessage(error, new StringBuilder("Error: ")));
                return;
            case 5:
                VolleyLogger.log("volley", JsonUtils.errorMessage(error, new StringBuilder("Error: ")));
                return;
            case 6:
                VolleyLogger.log("volley", JsonUtils.errorMessage(error, new StringBuilder("Error: ")));
                return;
            case 7: {
                Objects.toString(error);
                error.getClass();
                return;
            }
            case 8: {
                Objects.toString(error);
                error.getClass();
                return;
            }
            case 9:
                VolleyLogger.log("volley", JsonUtils.errorMessage(error, new StringBuilder("Error: ")));
                return;
            case 10:
                VolleyLogger.log("volley", JsonUtils.errorMessage(error, new StringBuilder("Error: ")));
                return;
            case 11:
                VolleyLogger.log("volley", JsonUtils.errorMessage(error, new StringBuilder("Error: ")));
                return;
            case 12:
                VolleyLogger.log("volley", JsonUtils.errorMessage(error, new StringBuilder("Error: ")));
                return;
            case 13:
                VolleyLogger.log("volley", JsonUtils.errorMessage(error, new StringBuilder("Error: ")));
                return;
            case 14:
                VolleyLogger.log("volley", JsonUtils.errorMessage(error, new StringBuilder("Error: ")));
                return;
            case 15:
                VolleyLogger.log("volley", JsonUtils.errorMessage(error, new StringBuilder("Error: ")));
                return;
            case 16:
                VolleyLogger.log("volley", JsonUtils.errorMessage(error, new StringBuilder("Error: ")));
                return;
            case 17:
                VolleyLogger.log("volley", JsonUtils.errorMessage(error, new StringBuilder("Error: ")));
                return;
            case 18:
                VolleyLogger.log("volley", JsonUtils.errorMessage(error, new StringBuilder("Error: ")));
                return;
            default:
                VolleyLogger.log("volley", JsonUtils.errorMessage(error, new StringBuilder("Error: ")));
                return;
        }
    }

    @Override
    public final Object createRegistrar(final ActionDispatcher actionDispatcher) {
        // Returns whatever AnalyticsConnectorRegistrar.zza produces for the dispatcher.
        return AnalyticsConnectorRegistrar.zza(actionDispatcher);
    }

    @Override
    public final boolean isSupported(final Class clazz) {
        // No class is reported as supported, and createFactory throws IllegalStateException for
        // every class.
        return false;
    }

    @Override
    public final cn3 createFactory(final Class clazz) {
        throw new IllegalStateException("This should never be called.");
    }
}
