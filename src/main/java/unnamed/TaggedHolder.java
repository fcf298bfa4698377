/*
 * Implements many callback interfaces in one class. The int type tag and the delegate object
 * decide which of those callbacks are usable. Each method casts delegate to the class it needs, so
 * a method called on a holder built with a different delegate throws ClassCastException. The
 * int-only constructor creates an EnumMap for 4, a ConcurrentHashMap for 12 and an AtomicInteger
 * for 13. Every other tag gets a CountDownLatch(1), which onSuccess, onComplete and onFailure all
 * release, so a waiter wakes on any outcome. Type 4 keeps a ConsentSource for each ConsentType,
 * and toString encodes those sources as a string.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public final class TaggedHolder implements AsyncCallable, ResultCallback7, SuccessListener, FailureListener, CancelListener, Callback4, MeasurementEventListener, Supplier, Scopable {
    /**
     * Within this class only toString reads the tag, to pick the consent encoding for type 4.
     */
    public final int type;
    /**
     * Its runtime type must match the cast in whichever method is called.
     */
    public final Object delegate;

    /**
     * For example, new TaggedHolder(7) holds a latch with count 1. The first success, completion
     * or failure releases waiters, and later countDown calls have no effect once the count is
     * zero.
     */
    public TaggedHolder(int type) {
        this.type = type;
        switch (type) {
            case 4:
                delegate = new EnumMap<>(ConsentType.class);
                break;
            case 12:
                this.delegate = new ConcurrentHashMap<>();
                break;
            case 13:
                this.delegate = new AtomicInteger();
                break;
            default:
                this.delegate = new CountDownLatch(1);
                break;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        ((CountDownLatch) this.delegate).countDown();
    }

    /**
     * Attaches the host and runs every queued listener in order. The queue is then cleared and the
     * saved state dropped, so queued listeners do not run again.
     */
    public void dispatchResult(final Host host) {
        de0 lifecycleDelegate = (de0) delegate;
        lifecycleDelegate.host = host;
        // Fire pending events
        Iterator iterator = lifecycleDelegate.pendingEvents.iterator();
        while (iterator.hasNext()) {
            ((Listener) iterator.next()).execute();
        }
        lifecycleDelegate.pendingEvents.clear();
        lifecycleDelegate.savedState = null;
    }

    @Override
    public void onResult(Object obj) {
        ServiceResultHolder serviceResultHolder = (ServiceResultHolder) obj;
        RequestState asyncHandler = ((RequestOwner) this.delegate).state;
        ApiKey apiKey;
        // The pending flag is cleared and the stored key read under the state's lock. The callback
        // is invoked outside the lock, and only when a key is present.
        synchronized (asyncHandler) {
            asyncHandler.pending = false;
            apiKey = (ApiKey) ((SettingStore) asyncHandler.store).value;
        }
        if (apiKey != null) {
            ((KeyCallback) asyncHandler.callback).deliver(apiKey, 2441);
        }
    }

    @Override
    public ListenableFuture call() {
        // Transforms the chain's future asynchronously with a job scoped to a new TaggedTask, on
        // the chain's sequential executor. The result is passed through
        // FutureUtils.detachCancellation before it is returned.
        FutureChain futureChain = (FutureChain) this.delegate;
        ScopedJob job = CoroutineUtils.createScopeFor(new TaggedTask(futureChain, 3));
        SequentialExecutor executor = (SequentialExecutor) futureChain.executor;
        ListenableFuture chainFuture = (ListenableFuture) futureChain.future;
        return FutureUtils.detachCancellation(FutureUtils.transformAsync(chainFuture, job, executor));
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        ((ConnectionFailureHandler) this.delegate).onConnectionFailed(connectionResult);
    }

    @Override
    public void onEvent(String str, String str2, Bundle bundle) {
        // TextUtils.isEmpty treats null as empty, so a null or empty name is recorded as an "_err"
        // event with origin "auto". Any other name goes to CollectionFactory.throwIllegalState.
        if (TextUtils.isEmpty(str)) {
            ((EventRecorder) this.delegate).recordEvent("auto", "_err", bundle);
            return;
        }
        ((EventRecorder) this.delegate).getClass();
        CollectionFactory.throwIllegalState("Unexpected call on client side");
    }

    @Override
    public void onComplete() {
        ((CountDownLatch) this.delegate).countDown();
    }

    @Override
    public void onFailure(Exception e) {
        ((CountDownLatch) this.delegate).countDown();
    }

    @Override
    public Object get() {
        Context context = (Context) ((ClientSettings) this.delegate).first;
        Object obj = ServiceLocator.lock;
        try {
            // Asks the package manager for the Google Play services package. If that package is
            // not installed, EmptyResult.INSTANCE is returned instead of a ProtoHandler.
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo("com.google.android.gms", 0);
            return new ProtoHandler(Objects.requireNonNull(applicationInfo));
        } catch (PackageManager.NameNotFoundException e) {
            return EmptyResult.INSTANCE;
        }
    }

    /**
     * The preference is bound to the delegate SettingStore under the given key and default.
     */
    public BooleanPreference newSession(String key, boolean defaultValue) {
        SettingStore settingStore = (SettingStore) this.delegate;
        return new BooleanPreference(key, settingStore, defaultValue);
    }

    public void logEvent(int i, String str, List list, boolean z, boolean z2) {
        LogWriter writer;
        MeasurementLogger logger;
        MeasurementComponent eventLogRepository = (EventLogComponent) this.delegate;
        // The level i is one-based: 1 is debug, 2 is the error family, 4 is verbose and 5 is the
        // warning family; 3 and all other values fall to info. Within the error and warning
        // families, z picks the service variant first, then z2 picks the monitored variant, and
        // otherwise the unmonitored one is used.
        switch (i - 1) {
            case 0:
                logger = ((AppMeasurementContext) eventLogRepository.owner).logger;
                AppMeasurementContext.checkInitialized(logger);
                writer = logger.debug;
                break;
            case 1:
                if (z) {
                    logger = ((AppMeasurementContext) eventLogRepository.owner).logger;
                    AppMeasurementContext.checkInitialized(logger);
                    writer = logger.serviceError;
                    break;
                } else if (z2) {
                    logger = ((AppMeasurementContext) eventLogRepository.owner).logger;
                    AppMeasurementContext.checkInitialized(logger);
                    writer = logger.error;
                    break;
                } else {
                    logger = ((AppMeasurementContext) eventLogRepository.owner).logger;
                    AppMeasurementContext.checkInitialized(logger);
                    writer = logger.unmonitoredError;
                    break;
                }
            case 3:
                logger = ((AppMeasurementContext) eventLogRepository.owner).logger;
                AppMeasurementContext.checkInitialized(logger);
                writer = logger.verbose;
                break;
            case 4:
                if (z) {
                    logger = ((AppMeasurementContext) eventLogRepository.owner).logger;
                    AppMeasurementContext.checkInitialized(logger);
                    writer = logger.serviceWarning;
                    break;
                } else if (z2) {
                    logger = ((AppMeasurementContext) eventLogRepository.owner).logger;
                    AppMeasurementContext.checkInitialized(logger);
                    writer = logger.warning;
                    break;
                } else {
                    logger = ((AppMeasurementContext) eventLogRepository.owner).logger;
                    AppMeasurementContext.checkInitialized(logger);
                    writer = logger.unmonitoredWarning;
                    break;
                }
            default:
                logger = ((AppMeasurementContext) eventLogRepository.owner).logger;
                AppMeasurementContext.checkInitialized(logger);
                writer = logger.info;
                break;
        }
        // One argument is passed before the message, while two or three follow it. Zero or more
        // than three arguments log the message alone and drop the list.
        int iSize = list.size();
        if (iSize == 1) {
            writer.logWithArg(list.get(0), str);
            return;
        }
        if (iSize == 2) {
            writer.logWithTwoArgs(str, list.get(0), list.get(1));
        } else if (iSize != 3) {
            writer.log(str);
        } else {
            writer.logWithThreeArgs(str, list.get(0), list.get(1), list.get(2));
        }
    }

    /**
     * service is not stored. This holder wraps only the measurement context, under tag 8.
     */
    public TaggedHolder(MeasurementService service, AppMeasurementContext appMeasurementContext) {
        this.type = 8;
        this.delegate = appMeasurementContext;
    }

    public boolean isLoggable() {
        MeasurementLogger logger = ((AppMeasurementContext) this.delegate).logger;
        AppMeasurementContext.checkInitialized(logger);
        // Level 3 is Log.DEBUG, checked against the logger's own tag.
        return Log.isLoggable(logger.getLogTag(), 3);
    }

    /**
     * -30 maps to TCF, -20 and 0 map to API, -10 maps to MANIFEST and 30 maps to INITIALIZATION.
     * Every other code stores UNSET.
     */
    public void setConsentFromCode(ConsentType consentType, int i) {
        if (i == -30) {
            ((EnumMap) this.delegate).put(consentType, ConsentSource.TCF);
            return;
        }
        if (i == -20) {
            ((EnumMap) this.delegate).put(consentType, ConsentSource.API);
            return;
        }
        if (i == -10) {
            ((EnumMap) this.delegate).put(consentType, ConsentSource.MANIFEST);
            return;
        }
        if (i == 0) {
            ((EnumMap) this.delegate).put(consentType, ConsentSource.API);
        } else if (i != 30) {
            ((EnumMap) this.delegate).put(consentType, ConsentSource.UNSET);
        } else {
            ((EnumMap) this.delegate).put(consentType, ConsentSource.INITIALIZATION);
        }
    }

    public void putConsent(ConsentType consentType, ConsentSource consentSource) {
        ((EnumMap) this.delegate).put(consentType, consentSource);
    }

    /**
     * Double-checked locking on PhenotypeUpdateReceiver.listener means the receiver is registered
     * at most once per process. Inside the com.google.android.gms package itself, registration is
     * skipped but the listener is still set.
     */
    public void registerUpdateReceiver(ServiceLocator serviceLocator) {
        Context context = serviceLocator.context;
        CallbackTask callbackTask = new CallbackTask(5, this);
        if (PhenotypeUpdateReceiver.listener == null) {
            synchronized (PhenotypeUpdateReceiver.class) {
                if (PhenotypeUpdateReceiver.listener == null) {
                    if (!Objects.equals(context.getPackageName(), "com.google.android.gms")) {
                        // From API 33 on, registration goes through the compat helper that passes
                        // receiver flags. Older versions use the plain registerReceiver call.
                        if (Build.VERSION.SDK_INT >= 33) {
                            ChannelReceiverCompat.registerReceiverWithFlags(context, new PhenotypeUpdateReceiver(), new IntentFilter("com.google.android.gms.phenotype.UPDATE"));
                        } else {
                            context.registerReceiver(new PhenotypeUpdateReceiver(), new IntentFilter("com.google.android.gms.phenotype.UPDATE"));
                        }
                    }
                    PhenotypeUpdateReceiver.listener = callbackTask;
                }
            }
        }
    }

    /**
     * delegate is assigned before the EventForwarder that wraps this holder is registered with the
     * SDK.
     */
    public TaggedHolder(AppMeasurementSdk appMeasurementSdk, SubscriptionOptions subscriptionOptions) {
        this.type = 6;
        this.delegate = subscriptionOptions;
        appMeasurementSdk.a(new EventForwarder(1, this));
    }

    /**
     * Expects user.userid in the JSON. If it is missing, or the body is not JSON, the
     * JSONException is caught and neither callback runs. A token takes precedence over a message,
     * and a body with neither does nothing.
     */
    @Override
    public void accept3(Object obj) {
        String body = (String) obj;
        LoginCallback callback = (LoginCallback) this.delegate;
        try {
            JSONObject root = new JSONObject(body);
            String userId = root.getJSONObject("user").getString("userid");
            if (root.has("token")) {
                String token = root.getString("token");
                callback.onToken(token, userId);
            } else if (root.has("message")) {
                callback.onMessage(root.getString("message"));
            }
        } catch (JSONException e) {
            e.toString();
        }
    }

    /**
     * Copies the argument into a fresh EnumMap, so later changes to the argument do not reach this
     * holder.
     */
    public TaggedHolder(EnumMap enumMap) {
        this.type = 4;
        this.delegate = new EnumMap(ConsentType.class);
        ((EnumMap) this.delegate).putAll(enumMap);
    }

    @Override
    public String toString() {
        // Type 4 yields "1" followed by each ConsentType's source code, in enum declaration order,
        // with missing entries written as UNSET's code. Other types use Object.toString.
        switch (this.type) {
            case 4:
                StringBuilder sb = new StringBuilder("1");
                for (ConsentType consentType : ConsentType.values()) {
                    ConsentSource consentSource = (ConsentSource) ((EnumMap) this.delegate).get(consentType);
                    if (consentSource == null) {
                        consentSource = ConsentSource.UNSET;
                    }
                    sb.append(consentSource.code);
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * General constructor. The caller must choose a delegate whose class matches the methods that
     * will be called for this tag.
     */
    public TaggedHolder(int i, Object obj) {
        this.type = i;
        this.delegate = obj;
    }
}
