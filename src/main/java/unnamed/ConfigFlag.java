/*
 * Shared constants that each select one configuration flag by index, so one object can serve
 * wherever a ValueSupplier or Converter is expected. getValue maps the index to a flag from
 * MeasurementFlags or TestFlags, calling the matching supplier's get first. It returns the flag's
 * current value boxed as a String, a Long, or an Integer narrowed from the long. The static
 * removeLocationCallback does not use the instances: while holding the client's callbacks lock it
 * drops a registered wrapper, optionally asks the location service to remove it through a parceled
 * transaction, and reports the outcome to a Callback2.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.internal.location.zzee;
import com.google.android.gms.internal.location.zzei;

import java.util.List;

public final class ConfigFlag implements ValueSupplier, Converter {
    /**
     * Constants are built once at class load; the public constructor can still make more instances
     * with any index, including ones without a named constant.
     */
    public static final ConfigFlag FLAG_0 = new ConfigFlag(0);
    public static final ConfigFlag FLAG_1 = new ConfigFlag(1);
    public static final ConfigFlag FLAG_2 = new ConfigFlag(2);
    public static final ConfigFlag FLAG_3 = new ConfigFlag(3);
    public static final ConfigFlag FLAG_4 = new ConfigFlag(4);
    public static final ConfigFlag FLAG_6 = new ConfigFlag(6);
    public static final ConfigFlag FLAG_7 = new ConfigFlag(7);
    public static final ConfigFlag FLAG_8 = new ConfigFlag(8);
    public static final ConfigFlag FLAG_9 = new ConfigFlag(9);
    public static final ConfigFlag FLAG_10 = new ConfigFlag(10);
    public static final ConfigFlag FLAG_11 = new ConfigFlag(11);
    public static final ConfigFlag FLAG_12 = new ConfigFlag(12);
    public static final ConfigFlag FLAG_13 = new ConfigFlag(13);
    public static final ConfigFlag FLAG_14 = new ConfigFlag(14);
    public static final ConfigFlag FLAG_15 = new ConfigFlag(15);
    public static final ConfigFlag FLAG_16 = new ConfigFlag(16);
    public static final ConfigFlag FLAG_17 = new ConfigFlag(17);
    public static final ConfigFlag FLAG_18 = new ConfigFlag(18);
    public static final ConfigFlag FLAG_19 = new ConfigFlag(19);
    public static final ConfigFlag FLAG_20 = new ConfigFlag(20);
    public static final ConfigFlag FLAG_21 = new ConfigFlag(21);
    public static final ConfigFlag FLAG_22 = new ConfigFlag(22);
    public static final ConfigFlag FLAG_23 = new ConfigFlag(23);
    public static final ConfigFlag FLAG_24 = new ConfigFlag(24);
    public static final ConfigFlag FLAG_25 = new ConfigFlag(25);
    public static final ConfigFlag FLAG_26 = new ConfigFlag(26);
    public static final ConfigFlag FLAG_27 = new ConfigFlag(27);
    public static final ConfigFlag FLAG_28 = new ConfigFlag(28);
    public static final ConfigFlag FLAG_29 = new ConfigFlag(29);
    /**
     * Branch selector for getValue, fixed at construction.
     */
    public final int index;

    public ConfigFlag(int i) {
        this.index = i;
    }

    /**
     * Reports to callback FALSE when nothing is registered under key, TRUE at once when z is
     * false, and otherwise hands callback to a binder sent with the service request. The whole
     * body runs inside the callbacks map's monitor, so other code synchronizing on
     * client.callbacks waits until the transaction has been sent.
     */
    public static void removeLocationCallback(LocationServiceClient client, CallbackKey key, boolean z, Callback2 callback) {
        synchronized (client.callbacks) {
            LocationCallbackWrapper wrapper = (LocationCallbackWrapper) client.callbacks.remove(key);
            if (wrapper != null) {
                // Clears the listener held by the wrapper's listener reference before any service
                // call, so the wrapper stops referring to it whether or not z asks for a service
                // call.
                wrapper.listenerHolder.getListenerRef().listener = null;
                if (z) {
                    // Two wire formats: the newer API uses transaction 89 with a zzee request plus
                    // a separate status binder, and the older one uses transaction 59 with a zzei
                    // request that carries the result binder inside it.
                    if (client.isNewApiAvailable()) {
                        ServiceProxy proxy = (LocationServiceProxy) client.getService();
                        int identityHashCode = System.identityHashCode(wrapper);
                        // The tag is ILocationCallback@ followed by the wrapper's identity hash.
                        // The capacity adds 18, the prefix length, to the digit count, so hash
                        // 12345 gives capacity 23 and the tag ILocationCallback@12345 without
                        // regrowth.
                        String tag = new StringBuilder(String.valueOf(identityHashCode).length() + 18).append("ILocationCallback@").append(identityHashCode).toString();
                        zzee request = new zzee(2, null, wrapper, null, tag);
                        // Pairs callback with Boolean.TRUE; it is written as a strong binder after
                        // the request so the receiving side gets a live reference to it.
                        StatusCallbackBinder binder = new StatusCallbackBinder(Boolean.TRUE, callback);
                        Parcel parcel = Parcel.obtain();
                        // Interface token first, then the parcelable request, then (new API only)
                        // the binder; the receiving side reads them in this order.
                        parcel.writeInterfaceToken(proxy.descriptor);
                        ParcelUtils.writeParcelable(parcel, request);
                        parcel.writeStrongBinder(binder);
                        proxy.sendTransaction(parcel, 89);
                    } else {
                        ServiceProxy proxy = (LocationServiceProxy) client.getService();
                        ResultCallbackBinder binder = new ResultCallbackBinder(callback);
                        zzei request = new zzei(2, null, null, wrapper, null, binder, null);
                        Parcel parcel = Parcel.obtain();
                        parcel.writeInterfaceToken(proxy.descriptor);
                        ParcelUtils.writeParcelable(parcel, request);
                        proxy.sendTransaction(parcel, 59);
                    }
                } else {
                    // No service call is requested, so success is reported right after the local
                    // removal.
                    callback.setResult(Boolean.TRUE);
                }
                return;
            }
            // The key is not registered, for example on a second removal with the same key, so
            // nothing changes and the result is FALSE.
            callback.setResult(Boolean.FALSE);
        }
    }

    @Override
    public final Object getValue() {
        switch (this.index) {
            case 0:
                List list = FlagRegistry.flags;
                // Each measurement branch calls the supplier's get before reading
                // MeasurementFlags.factory. Branches 24 to 26 do the same with TestFlagsSupplier
                // and TestFlags, whose defaults are ---, -1 and -2.
                MeasurementFlagsSupplier.INSTANCE.get();
                return (String) MeasurementFlags.factory.stringFlag(14, "measurement.edpb.events_cached_in_no_data_mode", "_f,_v,_cmp").get();
            case 1:
                List list2 = FlagRegistry.flags;
                // Index 1 differs: it goes through LazyInstanceSupplier's provider value and then
                // reads the static ServerFlags.flag, with no key or default given here.
                ServerFlags serverFlags = (ServerFlags) LazyInstanceSupplier.INSTANCE.provider.value;
                return (String) ServerFlags.flag.get();
            case 2:
                List list3 = FlagRegistry.flags;
                MeasurementFlagsSupplier.INSTANCE.get();
                // Example: with the default 1000 this returns Integer 1000, after the Long is
                // unboxed, narrowed and boxed again.
                return Integer.valueOf((int) ((Long) MeasurementFlags.factory.longFlag(69, 1000L, "measurement.upload.max_error_events_per_day").get()).longValue());
            case 3:
            case 5:
            // Indices 3 and 5, plus 29 and any other unlisted index, all read
            // measurement.max_bundles_per_iteration with default 100.
            default:
                List list4 = FlagRegistry.flags;
                MeasurementFlagsSupplier.INSTANCE.get();
                return Integer.valueOf((int) ((Long) MeasurementFlags.factory.longFlag(3, 100L, "measurement.max_bundles_per_iteration").get()).longValue());
            case 4:
                List list5 = FlagRegistry.flags;
                MeasurementFlagsSupplier.INSTANCE.get();
                return Integer.valueOf((int) ((Long) MeasurementFlags.factory.longFlag(74, 10L, "measurement.upload.max_realtime_events_per_day").get()).longValue());
            case 6:
                List list6 = FlagRegistry.flags;
                MeasurementFlagsSupplier.INSTANCE.get();
                return (String) MeasurementFlags.factory.stringFlag(16, "measurement.sgtm.google_signal.url", "https://app-measurement.com/s/d").get();
            case 7:
                List list7 = FlagRegistry.flags;
                MeasurementFlagsSupplier.INSTANCE.get();
                // The value stays one comma-separated string; nothing here splits it.
                return (String) MeasurementFlags.factory.stringFlag(45, "measurement.sgtm.upload.backoff_http_codes", "404,429,503,504").get();
            case 8:
                List list8 = FlagRegistry.flags;
                MeasurementFlagsSupplier.INSTANCE.get();
                // The default 86400000 ms is 24 hours, matching the millis unit in the key.
                return (Long) MeasurementFlags.factory.longFlag(29, 86400000L, "measurement.monitoring.sample_period_millis").get();
            case 9:
                List list9 = FlagRegistry.flags;
                MeasurementFlagsSupplier.INSTANCE.get();
                return (Long) MeasurementFlags.factory.longFlag(41, 1800000L, "measurement.sgtm.batch.retry_interval").get();
            case 10:
                List list10 = FlagRegistry.flags;
                MeasurementFlagsSupplier.INSTANCE.get();
                return Integer.valueOf((int) ((Long) MeasurementFlags.factory.longFlag(42, 10L, "measurement.sgtm.batch.retry_max_count").get()).longValue());
            case 11:
                List list11 = FlagRegistry.flags;
                MeasurementFlagsSupplier.INSTANCE.get();
                return Integer.valueOf((int) ((Long) MeasurementFlags.factory.longFlag(46, 5L, "measurement.sgtm.upload.batches_retrieval_limit").get()).longValue());
            case 12:
                List list12 = FlagRegistry.flags;
                MeasurementFlagsSupplier.INSTANCE.get();
                return (Long) MeasurementFlags.factory.longFlag(49, 1000L, "measurement.sgtm.upload.min_delay_after_broadcast").get();
            case 13:
                List list13 = FlagRegistry.flags;
                MeasurementFlagsSupplier.INSTANCE.get();
                return (Long) MeasurementFlags.factory.longFlag(40, 240000L, "measurement.sgtm.batch.long_queuing_threshold").get();
            case 14:
                List list14 = FlagRegistry.flags;
                MeasurementFlagsSupplier.INSTANCE.get();
                return (Long) MeasurementFlags.factory.longFlag(63, 43200000L, "measurement.upload.backoff_period").get();
            case 15:
                List list15 = FlagRegistry.flags;
                MeasurementFlagsSupplier.INSTANCE.get();
                return (Long) MeasurementFlags.factory.longFlag(65, 3600000L, "measurement.upload.interval").get();
            case 16:
                List list16 = FlagRegistry.flags;
                MeasurementFlagsSupplier.INSTANCE.get();
                return (Long) MeasurementFlags.factory.longFlag(9, 1000L, "measurement.upload.debug_upload_interval").get();
            case 17:
                List list17 = FlagRegistry.flags;
                MeasurementFlagsSupplier.INSTANCE.get();
                return (Long) MeasurementFlags.factory.longFlag(27, 60000L, "measurement.alarm_manager.minimum_interval").get();
            case 18:
                List list18 = FlagRegistry.flags;
                MeasurementFlagsSupplier.INSTANCE.get();
                return (Long) MeasurementFlags.factory.longFlag(34, 604800000L, "measurement.upload.refresh_blacklisted_config_interval").get();
            case 19:
                List list19 = FlagRegistry.flags;
                MeasurementFlagsSupplier.INSTANCE.get();
                return (String) MeasurementFlags.factory.stringFlag(8, "measurement.config.url_scheme", "https").get();
            case 20:
                List list20 = FlagRegistry.flags;
                MeasurementFlagsSupplier.INSTANCE.get();
                return Integer.valueOf((int) ((Long) MeasurementFlags.factory.longFlag(76, 6L, "measurement.upload.retry_count").get()).longValue());
            case 21:
                List list21 = FlagRegistry.flags;
                MeasurementFlagsSupplier.INSTANCE.get();
                return (Long) MeasurementFlags.factory.longFlag(15, 605000L, "measurement.upload.google_signal_max_queue_time").get();
            case 22:
                List list22 = FlagRegistry.flags;
                MeasurementFlagsSupplier.INSTANCE.get();
                return Integer.valueOf((int) ((Long) MeasurementFlags.factory.longFlag(22, 200L, "measurement.audience.filter_result_max_count").get()).longValue());
            case 23:
                List list23 = FlagRegistry.flags;
                MeasurementFlagsSupplier.INSTANCE.get();
                return (Long) MeasurementFlags.factory.longFlag(38, 1000L, "measurement.service_client.reconnect_millis").get();
            case 24:
                List list24 = FlagRegistry.flags;
                TestFlagsSupplier.INSTANCE.get();
                return (String) TestFlags.factory.stringFlag(5, "measurement.test.string_flag", "---").get();
            case 25:
                List list25 = FlagRegistry.flags;
                TestFlagsSupplier.INSTANCE.get();
                return (Long) TestFlags.factory.longFlag(4, -1L, "measurement.test.long_flag").get();
            case 26:
                List list26 = FlagRegistry.flags;
                TestFlagsSupplier.INSTANCE.get();
                return Integer.valueOf((int) ((Long) TestFlags.factory.longFlag(3, -2L, "measurement.test.int_flag").get()).longValue());
            case 27:
                List list27 = FlagRegistry.flags;
                MeasurementFlagsSupplier.INSTANCE.get();
                return Integer.valueOf((int) ((Long) MeasurementFlags.factory.longFlag(21, 50L, "measurement.experiment.max_ids").get()).longValue());
            case 28:
                List list28 = FlagRegistry.flags;
                MeasurementFlagsSupplier.INSTANCE.get();
                return Integer.valueOf((int) ((Long) MeasurementFlags.factory.longFlag(19, 500L, "measurement.upload.max_event_parameter_value_length").get()).longValue());
        }
    }

    @Override
    public final Object resolve(DependencyContainer container) {
        SubscriptionOptions options = DefaultInstances.options;
        return null;
    }
}
