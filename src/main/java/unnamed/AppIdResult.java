package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * What the app-id set-up yields: the settings, the topic store, the messaging RPC, the context and
 * the executor that topic operations run on.
 */
public final class AppIdResult {
    public final SettingsStore settingsStore;
    public final AppIdStore store;
    public final MessagingRpc rpc;
    public final Context context;
    public final ScheduledThreadPoolExecutor executor;

    public AppIdResult(SettingsStore settingsStore, AppIdStore store, MessagingRpc rpc, Context context, ScheduledThreadPoolExecutor executor) {
        this.settingsStore = settingsStore;
        this.store = store;
        this.rpc = rpc;
        this.context = context;
        this.executor = executor;
    }
}
