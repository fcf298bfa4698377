/*
 * Builds an AppIdResult each time it is called. It reuses one AppIdStore backed by the private
 * "com.google.android.gms.appid" preferences and pairs it with the settings store, a new
 * MessagingRpc, the context and the executor. The store is cached through a WeakReference under a
 * class-wide lock, so concurrent calls share a live store, and a new one is created once the old
 * one has been collected.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class AppIdCallable implements Callable {
    public final Context context;
    public final ScheduledThreadPoolExecutor scheduledThreadPoolExecutor;
    public final SettingsStore settingsStore;
    public final AppOptions appOptions;
    public final FirebaseMessaging firebaseMessaging;
    public final UploadParams uploadParams;

    public AppIdCallable(Context context, ScheduledThreadPoolExecutor scheduledThreadPoolExecutor, SettingsStore settingsStore, AppOptions appOptions, FirebaseMessaging firebaseMessaging, UploadParams uploadParams) {
        this.context = context;
        this.scheduledThreadPoolExecutor = scheduledThreadPoolExecutor;
        this.settingsStore = settingsStore;
        this.appOptions = appOptions;
        this.firebaseMessaging = firebaseMessaging;
        this.uploadParams = uploadParams;
    }

    @Override
    public final Object call() {
        Context context = this.context;
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = this.scheduledThreadPoolExecutor;
        SettingsStore settingsStore = this.settingsStore;
        AppOptions appOptions = this.appOptions;
        FirebaseMessaging firebaseMessaging = this.firebaseMessaging;
        UploadParams uploadParams = this.uploadParams;
        AppIdStore appIdStore;
        // Reuses the weakly cached store, creating and initializing a new one when it is gone.
        synchronized (AppIdStore.class) {
            Reference reference = AppIdStore.instanceRef;
            if (reference != null) {
                appIdStore = (AppIdStore) reference.get();
            } else {
                appIdStore = null;
            }
            if (appIdStore == null) {
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
                appIdStore = new AppIdStore(sharedPreferences, scheduledThreadPoolExecutor);
                // initialize() runs before the reference is published, so no other caller can see
                // a store that is not yet initialized.
                appIdStore.initialize();
                // Only a weak reference is kept, so the store can be collected once nothing else
                // holds a strong reference to it.
                AppIdStore.instanceRef = new WeakReference<>(appIdStore);
            }
        }
        // Each call builds a fresh MessagingRpc and AppIdResult; only the store is shared.
        return new AppIdResult(settingsStore, appIdStore, new MessagingRpc(appOptions, firebaseMessaging, uploadParams), context, scheduledThreadPoolExecutor);
    }
}
