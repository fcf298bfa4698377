/*
 * Turns a font request into a Typeface and caches the result. Static setup picks a loader
 * implementation by API level. For a provider request, createTypeface first tries a named system
 * family. Failing that, it goes through FontCache: a cached hit, a blocking load with or without a
 * timeout, or a background load that is shared by concurrent requests for the same key. Other
 * requests go to cacheImpl. Any non-null result is stored in memoryCache under createCacheKey.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Loads typefaces from font resources, either directly or through a font
 * provider request, and caches the loaded typefaces.
 */
public abstract class TypefaceLoader {
    /**
     * Keyed by createCacheKey, which is built from the resource. This is separate from
     * FontCache.memoryCache, whose keys are the provider query plus labelId.
     */
    public static final FontMemoryCache memoryCache;
    public static BaseConfig cacheImpl;

    static {
        // The first matching branch wins, from the newest level down. On API 24 and 25,
        // ProviderV24 is used only when its fontsContract is present; otherwise ProviderBase is
        // used.
        BaseConfig impl;
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new ProviderV29(15);
        } else if (Build.VERSION.SDK_INT >= 28) {
            impl = new ProviderV28();
        } else if (Build.VERSION.SDK_INT >= 26) {
            impl = new ProviderV26();
        } else if (Build.VERSION.SDK_INT >= 24 && ProviderV24.fontsContract != null) {
            impl = new ProviderV24(15);
        } else {
            impl = new ProviderBase(15);
        }
        cacheImpl = impl;
        memoryCache = new FontMemoryCache(16);
    }

    /**
     * Returns the typeface when it is ready before this call ends. It returns null when the load
     * goes to the background, when the load times out, or when a file load fails. A non-null
     * callback is told through tasks posted to handlers, except for the file-load failure, which
     * calls onFailure on the calling thread.
     */
    public static Typeface createTypeface(Context context, FontInfo request, Resources resources, int value, String style, int weight, int labelId, AppSettingsUtil callback, boolean isContext) {
        Typeface typeface = null;
        load:
        {
            if (request instanceof FontResource) {
                FontResource fontResource = (FontResource) request;
                Typeface typefaceByName = null;
                // Typeface.create returns the default typeface for an unknown family. A result
                // equal to Typeface.DEFAULT therefore counts as not found, and the provider path
                // is taken.
                if (fontResource.familyName != null && !fontResource.familyName.isEmpty()) {
                    typefaceByName = Typeface.create(fontResource.familyName, 0);
                    Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, 0);
                    if (typefaceByName != null && typefaceByName.equals(defaultTypeface)) {
                        typefaceByName = null;
                    }
                }
                if (typefaceByName != null) {
                    if (callback != null) {
                        new Handler(Looper.getMainLooper()).post(new TaskRunnable2(callback, 24, typefaceByName));
                    }
                    return typefaceByName;
                }
                // z means block. When isContext is true, z is fontResource.weight == 0 and i is
                // fontResource.fontTimeout in milliseconds. Otherwise z is true exactly when there
                // is no callback, and i is -1, meaning no time limit.
                boolean z = isContext ? fontResource.weight == 0 : callback == null;
                int i = isContext ? fontResource.fontTimeout : -1;
                Handler handler = new Handler(Looper.getMainLooper());
                JsonResponseHandler jsonResponseHandler = new JsonResponseHandler();
                jsonResponseHandler.target = callback;
                ActionDispatcher actionDispatcher = fontResource.dispatcher;
                SubscriptionOptions subscriptionOptions = new SubscriptionOptions(jsonResponseHandler, 18, handler);
                if (z) {
                    FontMemoryCache fontMemoryCache = FontCache.memoryCache;
                    // The key is slot5 plus a hyphen plus labelId, so query q with labelId 400
                    // gives q-400. The async branch builds it the same way.
                    String str = (String) actionDispatcher.slot5 + "-" + labelId;
                    Typeface typefaceFetchFromCache = (Typeface) FontCache.memoryCache.fetchFromCache(str);
                    if (typefaceFetchFromCache != null) {
                        handler.post(new TaskRunner2(jsonResponseHandler, 6, typefaceFetchFromCache));
                        typeface = typefaceFetchFromCache;
                    } else if (i == -1) {
                        FontResult fontResultLoadFont = FontCache.loadFont(str, context, actionDispatcher, labelId);
                        subscriptionOptions.deliver(fontResultLoadFont);
                        typeface = fontResultLoadFont.typeface;
                    } else {
                        // With a time limit, the load runs on FontCache.executor and the caller
                        // blocks for up to i ms. An ExecutionException is rethrown unchecked.
                        LoadRunnable loadRunnable = new LoadRunnable(str, context, actionDispatcher, labelId, 0);
                        try {
                            Future futureSubmit = FontCache.executor.submit(loadRunnable);
                            long j = i;
                            Object objFetch;
                            try {
                                objFetch = futureSubmit.get(j, TimeUnit.MILLISECONDS);
                            } catch (ExecutionException e) {
                                throw new RuntimeException(e);
                            } catch (InterruptedException e2) {
                                throw e2;
                            } catch (TimeoutException e3) {
                                // A timeout becomes an InterruptedException so that it shares the
                                // failure path below.
                                throw new InterruptedException("timeout");
                            }
                            FontResult fontResult = (FontResult) objFetch;
                            subscriptionOptions.deliver(fontResult);
                            typeface = fontResult.typeface;
                        } catch (InterruptedException e4) {
                            // On failure or timeout, an ArgDispatchTask with -3 is posted to the
                            // handler, and typeface stays null, so nothing is cached.
                            Handler handler2 = (Handler) subscriptionOptions.handler;
                            JsonResponseHandler jsonResponseHandler2 = (JsonResponseHandler) subscriptionOptions.target;
                            handler2.post(new ArgDispatchTask(-3, 0, jsonResponseHandler2));
                        }
                    }
                } else {
                    // In the async path, a cache hit is delivered right away. On a miss, the
                    // callback is registered in pendingMap under FontCache.lock, and only the
                    // first caller for a key starts a load.
                    FontMemoryCache fontMemoryCache2 = FontCache.memoryCache;
                    String str2 = (String) actionDispatcher.slot5 + "-" + labelId;
                    Typeface typefaceFetchFromCache2 = (Typeface) FontCache.memoryCache.fetchFromCache(str2);
                    if (typefaceFetchFromCache2 != null) {
                        handler.post(new TaskRunner2(jsonResponseHandler, 6, typefaceFetchFromCache2));
                        typeface = typefaceFetchFromCache2;
                    } else {
                        FontCallbackWrapper pendingCallback = new FontCallbackWrapper(0, subscriptionOptions);
                        Object obj = FontCache.lock;
                        synchronized (obj) {
                            PendingMap pendingMap = FontCache.pendingMap;
                            ArrayList listRegisterRequest = (ArrayList) pendingMap.get(str2);
                            if (listRegisterRequest != null) {
                                // A request for this font is already running; wait for its result
                                listRegisterRequest.add(pendingCallback);
                                // Leaves the labelled block, so this call returns null and caches
                                // nothing, and no second load is started.
                                break load;
                            }
                            ArrayList arrayList = new ArrayList();
                            arrayList.add(pendingCallback);
                            pendingMap.put(str2, arrayList);
                        }
                        LoadRunnable loadRunnable2 = new LoadRunnable(str2, context, actionDispatcher, labelId, 1);
                        ThreadPoolExecutor threadPoolExecutor = FontCache.executor;
                        FontCallbackWrapper fontCallbackWrapper = new FontCallbackWrapper(1, str2);
                        // The completion handler uses the current thread's looper, or the main
                        // looper when the thread has none.
                        Handler handler3 = Looper.myLooper() == null ? new Handler(Looper.getMainLooper()) : new Handler();
                        BackgroundTask3 backgroundTask3 = new BackgroundTask3();
                        backgroundTask3.thirdArg = loadRunnable2;
                        backgroundTask3.secondArg = fontCallbackWrapper;
                        backgroundTask3.firstArg = handler3;
                        // typeface stays null on this path, so this call returns null and puts
                        // nothing into memoryCache.
                        threadPoolExecutor.execute(backgroundTask3);
                    }
                }
            } else {
                // Any request that is not a FontResource must be a FontFileInfo, or the cast
                // throws. cacheImpl loads it synchronously.
                typeface = cacheImpl.loadFont(context, (FontFileInfo) request, resources, labelId);
                if (callback != null) {
                    if (typeface != null) {
                        new Handler(Looper.getMainLooper()).post(new TaskRunnable2(callback, 24, typeface));
                    } else {
                        callback.onFailure(-3);
                    }
                }
            }
        }
        // Only non-null results are cached, and they use the resource-based key rather than the
        // provider key.
        if (typeface != null) {
            memoryCache.put(createCacheKey(resources, value, style, weight, labelId), typeface);
        }
        return typeface;
    }

    /**
     * The key is package, style, weight, resource id and labelId joined by hyphens. For example,
     * package p, id 5, style s, weight 400 and labelId 0 give p-s-400-5-0. An unknown resource id
     * makes getResourcePackageName throw Resources.NotFoundException.
     */
    public static String createCacheKey(Resources resources, int i, String str, int i2, int i3) {
        return resources.getResourcePackageName(i) + "-" + str + "-" + i2 + "-" + i + "-" + i3;
    }
}
