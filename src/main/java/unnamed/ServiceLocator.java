/*
 * Holds the application context and the service suppliers, and builds a Repository and a
 * SessionStore from them. Each supplier passes through Checks2.wrapSupplier before it is stored,
 * and the two stores receive the wrapped fields, not the raw arguments. Static members keep a lock
 * object, a pending reference and a volatile instance slot, while ensureInitialized works only on
 * GlobalState.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class ServiceLocator {
    public final Supplier storageProvider;
    public final Supplier networkProvider;
    public final Supplier primaryProvider;
    public final Supplier secondaryProvider;
    public final Supplier configProvider;

    public final Repository sessionFactory;

    public final SessionStore sessionManager;
    public final Context context;

    public static final Object lock = new Object();

    public static final AtomicReference pending = new AtomicReference();
    public static volatile ServiceLocator instance = null;
    public static final Supplier defaultProvider = Checks2.wrapSupplier((Supplier) DefaultFactory.DEFAULT);
    public final LruCache cache;

    public ServiceLocator(Context context, Supplier primaryProvider, Supplier secondaryProvider, Supplier storageProvider, Supplier networkProvider, Supplier configProvider) {
        this.cache = new LruCache(24);
        // Keeping the application context rather than the given one means the stored context is
        // not tied to the caller's activity; requireNonNull throws NullPointerException if it is
        // null.
        Context context2 = context.getApplicationContext();
        Objects.requireNonNull(context2);

        this.context = context2;
        this.primaryProvider = Checks2.wrapSupplier(primaryProvider);
        this.secondaryProvider = Checks2.wrapSupplier(secondaryProvider);
        // The storage supplier is wrapped in a CallbackDispatcher2 before the usual wrap, so
        // SessionStore receives the dispatcher rather than the raw supplier.
        this.storageProvider = Checks2.wrapSupplier(new CallbackDispatcher2(27, storageProvider));
        this.networkProvider = Checks2.wrapSupplier(networkProvider);
        // Repository reads the primary, network and secondary fields, so those three must be
        // assigned above this line.
        this.sessionFactory = new Repository(this.context, this.primaryProvider, this.networkProvider, this.secondaryProvider);
        this.configProvider = Checks2.wrapSupplier(configProvider);
        this.sessionManager = new SessionStore(this.context, this.primaryProvider, this.storageProvider, this.secondaryProvider);
    }

    public static void ensureInitialized() {
        GlobalState.prepare();
        // Settings are created only when nothing is pending and none exist yet, so a repeated call
        // leaves existing settings in place.
        if (pending.get() == null && GlobalState.settings == null) {
            GlobalState.settings = new Settings2(1);
        }

    }

    public final AvService getComponent() {
        // Throws ClassCastException if the primary supplier yields something that is not an
        // AvService.
        return (AvService) this.primaryProvider.get();
    }

}
