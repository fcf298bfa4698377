/*
 * Wraps an Android Context and, depending on the integer type fixed at construction, acts as one
 * of several capabilities. It can build resource loaders, supply a ConnectivityManager or a newly
 * assembled ServiceLocator, open and close raw resources as AssetFileDescriptor, and answer
 * package and instant-app questions. get and build read the stored type again to pick a branch, so
 * one instance answers every interface call with the behaviour of its type. The two-argument
 * constructor keeps the application context, while the three-argument constructor keeps the
 * context exactly as passed.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Binder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AppContextProvider implements ObserverFactory, MetadataLoader, FontCallback, AppInfoProvider, Supplier {

    /**
     * Selects behaviour in the constructor, get and build. The values with their own branches are
     * 8 in the constructor, 6 in get, and 0 and 3 in build; every other value takes each switch's
     * default.
     */
    public final int type;
    public final Context context;

    public AppContextProvider(Context context, int type) {
        this.type = type;
        switch (type) {
            case 8: {
                // Type 8 passes both the given context and its application context to
                // MapUtils.checkNotNull before storing the latter. Other types store
                // getApplicationContext() without that check, so a null context fails there with a
                // NullPointerException.
                MapUtils.checkNotNull(context);
                Context applicationContext = context.getApplicationContext();
                MapUtils.checkNotNull(applicationContext);
                this.context = applicationContext;
                break;
            }
            default:
                this.context = context.getApplicationContext();
        }
    }

    /**
     * Stores the context as given rather than its application context; the flag is not read.
     */
    public AppContextProvider(Context context, int type, boolean flag) {
        this.type = type;
        this.context = context;
    }

    @Override
    public void load(CameraHelper worker) {
        NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        LinkedBlockingDeque<Runnable> workQueue = new LinkedBlockingDeque<>();
        // Core size 0 with at most one thread and allowCoreThreadTimeOut means the single thread
        // ends after 15 idle seconds. The unbounded deque queues extra tasks instead of rejecting
        // them. The executor itself is handed to the WorkTask along with this provider and the
        // worker.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, workQueue, threadFactory);
        executor.allowCoreThreadTimeOut(true);
        executor.execute(new WorkTask(this, worker, executor, 2));
    }

    @Override
    public Class getDataClass() {
        // Matches open and close, which produce and release AssetFileDescriptor objects.
        return AssetFileDescriptor.class;
    }

    /**
     * Parameters come as flags then package name, the reverse of PackageManager's order; an
     * unknown package throws NameNotFoundException.
     */
    public ApplicationInfo getApplicationInfo(int i, String str) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(str, i);
    }

    public PackageInfo getPackageInfo(int i, String str) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(str, i);
    }

    @Override
    public void close(Object obj) throws IOException {
        ((AssetFileDescriptor) obj).close();
    }

    @Override
    public Object open(Resources resources, int i, Resources.Theme theme) {
        // Opens the raw resource with id i as a file descriptor and ignores the theme; the
        // descriptor stays open until passed to close.
        return resources.openRawResourceFd(i);
    }

    public boolean isCallerInstantApp() {
        // Binder.getCallingUid returns this process's own uid when no binder call is in progress,
        // so a local call takes the BaseSpec branch.
        int callingUid = Binder.getCallingUid();
        int ourUid = android.os.Process.myUid();
        Context context = this.context;
        if (callingUid == ourUid) {
            return BaseSpec.isInstantApp(context);
        }
        // For a different caller the answer is false unless AutoSizeTextView.supportsInstantApps()
        // holds and the calling uid maps to a package name.
        if (!AutoSizeTextView.supportsInstantApps()) {
            return false;
        }
        String nameForUid = context.getPackageManager().getNameForUid(Binder.getCallingUid());
        if (nameForUid == null) {
            return false;
        }
        return context.getPackageManager().isInstantApp(nameForUid);
    }

    @Override
    public Object get() {
        Object result;
        Context context = this.context;
        switch (this.type) {
            case 6:
                // Type 6 returns only the system connectivity service and builds no
                // ServiceLocator.
                result = (ConnectivityManager) context.getSystemService("connectivity");
                break;
            default:
                Object obj = ServiceLocator.lock;
                // Every other type builds a new ServiceLocator on each call. Each ClientSettings
                // slot still null after construction gets a default, and the context goes in the
                // first slot.
                ClientSettings builder = new ClientSettings(15);
                builder.first = context;
                // getClass() throws NullPointerException here if the stored context is null.
                context.getClass();
                if (builder.second == null) {
                    builder.second = ServiceLocator.defaultSupplier;
                }
                if (builder.third == null) {
                    Context context2 = (Context) builder.first;
                    builder.third = Checks2.memoize(new StreamLoaderFactory(context2, 3));
                }
                if (builder.fourth == null) {
                    // CallbackTask, and TaggedHolder below, receive the builder object itself
                    // rather than single slot values.
                    builder.fourth = new CallbackTask(3, builder);
                }
                if (builder.fifth == null) {
                    Context context3 = (Context) builder.first;
                    ArrayList arrayList = new ArrayList();
                    ContextBackend backend = new ContextBackend(context3);
                    ContextRegistryEntry entry = new ContextRegistryEntry(backend);
                    new ConcurrentHashMap();
                    // Registry order is the context-backed entry first, then DefaultRegistryEntry;
                    // the list is wrapped in a TranscoderRegistry and memoized.
                    Collections.addAll(arrayList, new RegistryEntry[]{entry, new DefaultRegistryEntry()});
                    builder.fifth = Checks2.memoize(new TranscoderRegistry(arrayList));
                }
                if (builder.sixth == null) {
                    builder.sixth = new TaggedHolder(10, builder);
                }
                // Each slot is cast to the type the ServiceLocator constructor takes, so a slot
                // holding another type would throw ClassCastException.
                result = new ServiceLocator((Context) builder.first, (Supplier) builder.second, (Supplier) builder.third, (CallbackTask) builder.fourth, (Supplier) builder.fifth, (TaggedHolder) builder.sixth);
                break;
        }
        return result;
    }

    @Override
    public ResourceLoader build(ChildMap childMap) {
        ResourceLoader loader;
        Context context = this.context;
        switch (this.type) {
            case 0:
                // Type 0 passes this provider, whose open, close and getDataClass handle
                // AssetFileDescriptor, straight to LocalResourceLoader.
                loader = new LocalResourceLoader(context, this);
                break;
            case 3:
                loader = new ContextUriLoader(context, 0);
                break;
            default:
                // Every type other than 0 and 3 asks childMap for a loader from Integer to
                // AssetFileDescriptor and gives it to LocalResourceLoader.
                loader = new LocalResourceLoader(context, childMap.build(Integer.class, AssetFileDescriptor.class));
                break;
        }
        return loader;
    }
}
