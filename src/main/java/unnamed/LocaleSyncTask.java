/*
 * Runs one of three locale jobs, chosen by the mode. Mode 0 copies stored language tags into the
 * platform's per-app locales on API 33 and above. It uses the enabled state of a marker component
 * to do this only once, and then sets a static flag. Mode 1 hands a mode-2 task to a new
 * single-thread executor. Any other mode passes the context to AutoSizeTextView.runWithLocale.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import java.lang.ref.WeakReference;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class LocaleSyncTask implements Runnable {
    public final Context context;
    public final int mode;

    public LocaleSyncTask(Context context, int i) {
        this.mode = i;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AppLocaleList appLocaleList;
        int i = this.mode;
        Context context = this.context;
        switch (i) {
            case 0:
                // The marker component's enabled state records whether the work is done. A state
                // of 1 (enabled) means the locales were already synced, so the whole block is
                // skipped.
                if (Build.VERSION.SDK_INT >= 33) {
                    ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                        if (Build.VERSION.SDK_INT >= 33) {
                            appLocaleList = AppLocaleList.EMPTY;
                            // Walks the weakly held active delegates. Cleared references and
                            // delegates without a context are skipped, and the loop stops at the
                            // first usable one.
                            CompactSetIterator iterator = new CompactSetIterator(ViewDelegate.activeDelegates);
                            while (iterator.hasNext()) {
                                ViewDelegate delegate = (ViewDelegate) ((WeakReference) iterator.next()).get();
                                if (delegate == null) {
                                    continue;
                                }
                                Context context2 = ((ViewDelegateImpl) delegate).context;
                                if (context2 == null) {
                                    continue;
                                }
                                Object obj = context2.getSystemService("locale");
                                if (obj != null) {
                                    // If the locale service is missing, the list stays EMPTY,
                                    // which leads to the stored tags being applied below.
                                    appLocaleList = new AppLocaleList(new LocaleListPlatform(LocaleManagerHelper.getApplicationLocales(obj)));
                                }
                                // Only the first live delegate with a context is consulted
                                break;
                            }
                        } else {
                            appLocaleList = ViewDelegate.requestedLocales;
                            if (appLocaleList == null) {
                                appLocaleList = AppLocaleList.EMPTY;
                            }
                        }
                        // Stored tags are pushed only when the platform has no app locales, so a
                        // choice already made at the platform level is never overwritten.
                        if (appLocaleList.list.isEmpty()) {
                            String string = LocaleStore.readLanguageTags(context);
                            Object systemService = context.getSystemService("locale");
                            if (systemService != null) {
                                LocaleManagerHelper.setApplicationLocales(systemService, LocaleTagConverter.toLocaleList(string));
                            }
                        }
                        // New state 1 enables the marker, and flag 1 (DONT_KILL_APP) keeps the app
                        // running. Later mode-0 runs then skip straight to setting the flag.
                        context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                // Set on every path through mode 0, including on older API levels where nothing
                // was synced.
                ViewDelegate.localesChecked = true;
                return;
            case 1:
                // Core size 0, maximum 1 and zero keep-alive let the single worker thread exit
                // once the queue is empty. The executor is never reused.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>()).execute(new LocaleSyncTask(context, 2));
                return;
            default:
                // Both the fixed LocaleCallback mode 1 and the default scope come from elsewhere;
                // only the context varies.
                AutoSizeTextView.runWithLocale(context, new LocaleCallback(1), AutoSizeTextView.DEFAULT_SCOPE, false);
                return;
        }
    }
}
