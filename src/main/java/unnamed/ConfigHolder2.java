/*
 * Loads one configuration value lazily and caches it for the holder's lifetime. getConfig loads
 * through the fetcher under double-checked locking, may queue ConfigTask jobs on the store's
 * executor and puts the payload into the store's cache. refresh starts an asynchronous reload
 * whose outcome goes to a ResultWatcher. The constructor fixes the key, scope and default flag
 * from a LazyStringCache.
 */
package unnamed;

import android.os.StrictMode;

public final class ConfigHolder2 {
    public static final TaggedHolder SERVICE_FACTORY = new TaggedHolder(12);
    public static final LazyStringCache DEFAULT_SETTINGS;
    public final ServiceLocator store;
    public final String key;
    public final String suffix = "";
    public final boolean useDefault;
    public final ImmutableSetBase options;
    public volatile MapRenderer cachedValue = null;
    public final TaggedHolder lock = new TaggedHolder(13);
    public final uv1 fetcher;

    static {
        SwitchFunction defaultFunction = SwitchFunction.DEFAULT;
        // forces ImmutableSetBase to initialize
        int optionCount = ImmutableSetBase.count;
        ConfigFactory defaultFactory = ConfigFactory.DEFAULT;
        DEFAULT_SETTINGS = new LazyStringCache(defaultFunction, false, defaultFactory);
    }

    public ConfigHolder2(ServiceLocator tombstoneHelper, LazyStringCache flagsFactory) {
        this.store = tombstoneHelper;
        this.key = flagsFactory.getValue(tombstoneHelper.context);
        this.useDefault = flagsFactory.flag;
        this.options = flagsFactory.scope;
        this.fetcher = new uv1(tombstoneHelper, this.key);
    }

    public final MapRenderer getConfig() {
        // cachedValue is volatile, so the unlocked read sees a complete result; rereading it
        // inside the lock keeps two threads that both saw null from loading twice.
        MapRenderer localFlags = this.cachedValue;
        if (localFlags == null) {
            synchronized (this) {
                localFlags = this.cachedValue;
                if (localFlags == null) {
                    // Disk writes are allowed only for the load, and finally restores the caller's
                    // policy even if load throws.
                    StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskWrites();
                    try {
                        localFlags = this.fetcher.load();
                    } finally {
                        StrictMode.setThreadPolicy(oldPolicy);
                    }
                    // Codes 17 and 18 become 15 and 16 here and skip all follow-up work.
                    int status = ((FetchStatus) localFlags.status).code - 2;
                    if (status != 15 && status != 16) {
                        ServiceLocator service = this.store;
                        service.sessionFactory.ensureReady();
                        // The loaded payload is kept and cached when useDefault is set, the
                        // fetcher has expired or the token is non-empty; otherwise it is replaced
                        // by a value built on LabelledEvent's default instance that keeps the
                        // loaded status.
                        if (this.useDefault || this.fetcher.isExpired() || !((String) localFlags.token).isEmpty()) {
                            service.getComponent().execute(new ConfigTask(this, 3));
                            service.cache.put((FlagSnapshot) localFlags.payload, this.options, this.key);
                            if (!this.suffix.equals("")) {
                                service.getComponent().execute(new ConfigTask(this, 1));
                            }
                            if (this.fetcher.isExpired()) {
                                service.getComponent().execute(new ConfigTask(this, 2));
                            }
                        } else {
                            service.getComponent().execute(new ConfigTask(this, 0));
                            localFlags = new MapRenderer(LabelledEvent.getDefaultInstance(), (FetchStatus) localFlags.status);
                        }
                    }
                    // With useDefault set and code 17 the result is returned uncached, so the next
                    // call loads again; any other result is cached for later callers.
                    if (!this.useDefault || ((FetchStatus) localFlags.status).code != 17) {
                        this.cachedValue = localFlags;
                    } else {
                        return localFlags;
                    }
                }
            }
        }
        return localFlags;
    }

    public final void refresh() {
        uv1 configFetcher = this.fetcher;
        ServiceLocator owner = (ServiceLocator) configFetcher.owner;
        ClientHolder api = (ClientHolder) owner.secondaryProvider.get();
        String nameToFetch = (String) configFetcher.key;
        // getClass throws NullPointerException at once if either value is null.
        api.getClass();
        nameToFetch.getClass();
        t01 handler = api.transport;
        wk builder = wk.b();
        ExtraStringParcelWriter writer = new ExtraStringParcelWriter();
        writer.value = nameToFetch;
        builder.d = writer;
        q84 flagsTask = handler.d(0, builder.a());
        FlagConverter converter = new FlagConverter();
        var intermediateTask = flagsTask.d(yf0.INSTANCE, converter);
        var configTask = ClientHolder.unwrap(intermediateTask);
        // The result is mapped first by flagsFunction and then by a DispatchingFunction on the
        // fetcher, both on the store's executor.
        FunctionFutureTask f = FutureUtils.wrap(configTask, SwitchFunction.flagsFunction, owner.getComponent());
        DispatchingFunction aliasFunction = new DispatchingFunction(1, configFetcher);
        ServiceLocator service = this.store;
        var mappedFuture = FutureUtils.chain(f, aliasFunction, service.getComponent());
        mappedFuture.a(new ResultWatcher(this, f, 1), service.getComponent());
    }
}
