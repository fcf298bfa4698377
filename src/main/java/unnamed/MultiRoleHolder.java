/*
 * Packs many unrelated helpers into one final class whose four untyped slots, primary through
 * quaternary, hold different objects depending on which constructor filled them and the kind
 * number it stored. The static methods format and parse fixed-pattern timestamps. The instance
 * methods serve several roles: a script variable scope chain, a de-duplicator that holds requests
 * sharing a cache key, a ViewModel store lookup, action mode and menu wrappers, a repeating timer,
 * SharedPreferences persistence of a Bundle, and ViewPager2 accessibility page actions. An
 * instance method only works on a holder built by its matching constructor, because it casts the
 * slots to the types that constructor stored there.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.viewpager2.widget.ViewPager2;

import com.google.common.util.concurrent.ListenableFuture;
import com.meltedor.appofficer63.COM02010101;
import com.meltedor.service.serviceReturnData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MultiRoleHolder implements CallbackMarker, CheckListCallback, Scopable {

    /**
     * Fixed per instance by the constructor; call() and onResult() switch on it to choose how the
     * slots are read.
     */
    public final int kind;

    /**
     * The four slots carry no fixed meaning; for a scope holder, for example, primary is the
     * parent scope, secondary the local variables, tertiary the keys that block writes and
     * quaternary the dispatcher.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;

    /**
     * Kind 3 fills all four slots with empty containers. Kind 14 builds a script runtime: a root
     * scope with no parent, a child scope for evaluation, and a cache that "require" resolves
     * through. Any other kind starts in the stopped timer state.
     */
    public MultiRoleHolder(int type) {
        this.kind = type;
        switch (type) {
            case 3:
                ArrayWrapper arrayWrapper = new ArrayWrapper(0);
                SparseArray sparseArray  = new SparseArray();
                ObjectPool objectPool = new ObjectPool();
                ArrayWrapper arrayWrapper2 = new ArrayWrapper(0);
                this.primary = arrayWrapper;
                this.quaternary = sparseArray;
                this.secondary = objectPool;
                this.tertiary = arrayWrapper2;
                break;
            case 14:
                TaskDispatcher6 taskDispatcher6 = new TaskDispatcher6(26);
                this.primary = taskDispatcher6;
                // Root scope: the null parent ends every upward lookup here.
                MultiRoleHolder mapValues = new MultiRoleHolder((MultiRoleHolder) null, taskDispatcher6);
                this.secondary = mapValues;
                // Child scope in quaternary, so names declared during evaluation stay out of the
                // root, while lookups still reach "require" and "runtime.counter" through the
                // parent link.
                this.quaternary = mapValues.createChild();
                CacheHolder cacheHolder = new CacheHolder(1);
                this.tertiary = cacheHolder;
                // With no parent and an empty tertiary map, setWithParentLookup simply stores the
                // value in the root's local map.
                mapValues.setWithParentLookup("require", new RequireFunction(cacheHolder));
                PlatformFunction platformFunction = PlatformFunction.INSTANCE;
                cacheHolder.cache.put("internal.platform", platformFunction);
                mapValues.setWithParentLookup("runtime.counter", new NumberValue(0.0d));
                break;
            default:
                // Timer state: secondary FALSE means not running. quaternary is left null, so
                // setIntervalMillis must run before start() or the Long unboxing there throws.
                this.primary = null;
                this.secondary = Boolean.FALSE;
                this.tertiary = null;
                break;
        }
    }

    /**
     * Formats the current time with millisecond precision, shifted by a whole number of seconds
     * read from app parameter 85. Shifts of three seconds or less either way are ignored. For
     * example, "-10" gives a time 10 s earlier, while "2" gives the unshifted time.
     */
    public static String currentTimestampWithOffset(COM02010101 app) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
        String dateTime = sdf.format(new Date());
        // A missing or non-numeric parameter throws inside this block and is swallowed, so the
        // unshifted time comes back.
        try {
            int offset = Integer.valueOf(app.getParam(85));
            if (Math.abs(offset) > 3) {
                // The parameter counts seconds, so it is scaled to milliseconds before being added
                // to the current epoch time.
                long offsetMillis = System.currentTimeMillis() + (offset * 1000L);
                return sdf.format(new Date(offsetMillis));
            }
        } catch (Exception e) {
            // ignore
        }
        return dateTime;
    }

    /**
     * Produces a 14-digit yyyyMMddHHmmss string, the same layout the parsing helpers below expect.
     */
    public static String currentTimestampCompact() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        return sdf.format(new Date());
    }

    /**
     * Reformats a 14-digit yyyyMMddHHmmss string as yyyy/MM/dd.
     */
    public static String formatDateOnly(String timestamp) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy/MM/dd");
        try {
            return outputFormat.format(inputFormat.parse(timestamp));
        } catch (ParseException e) {
            // On a parse failure the pattern text itself is returned, not an empty string.
            return "yyyy/MM/dd";
        }
    }

    public static String formatTimeOnly(String timestamp) {
        // An empty input short-circuits to "" before parsing is attempted.
        if (timestamp.length() == 0) return "";
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        SimpleDateFormat outputFormat = new SimpleDateFormat("HH:mm:ss");
        try {
            return outputFormat.format(inputFormat.parse(timestamp));
        } catch (ParseException e) {
            // As with the date variant, a parse failure returns the literal pattern text.
            return "HH:mm:ss";
        }
    }

    /**
     * Joins the date and time parts with a single space, so a 14-digit input becomes "yyyy/MM/dd
     * HH:mm:ss". Null or blank input yields "", and unparseable input is returned unchanged.
     */
    public static String formatDateTime(String timestamp) {
        if (timestamp == null || timestamp.trim().isEmpty()) return "";
        SimpleDateFormat input = new SimpleDateFormat("yyyyMMddHHmmss");
        SimpleDateFormat datePart = new SimpleDateFormat("yyyy/MM/dd");
        SimpleDateFormat timePart = new SimpleDateFormat("HH:mm:ss");
        try {
            Date parsed = input.parse(timestamp);
            if (parsed != null) {
                return datePart.format(parsed) + " " + timePart.format(parsed);
            }
        } catch (ParseException e) {
            e.toString();
        }
        return timestamp;
    }

    /**
     * Locale.US keeps digit parsing independent of the device locale. Unparseable input maps to
     * the epoch (time 0) instead of throwing, so callers must treat time 0 as a failure.
     */
    public static Date parseTimestamp(String timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        Date fallback = new Date(0L);
        try {
            return sdf.parse(timestamp);
        } catch (ParseException e) {
            return fallback;
        }
    }

    /**
     * The child gets this scope as its parent and shares the same dispatcher. Only valid on a
     * scope holder (kind 15), whose quaternary is a TaskDispatcher6.
     */
    public MultiRoleHolder createChild() {
        return new MultiRoleHolder(this, (TaskDispatcher6) this.quaternary);
    }

    /**
     * Walks the parent chain recursively and returns true if any scope has the key in its local
     * map. The keys in the tertiary map are not consulted.
     */
    public boolean isDefined(String key) {
        if (((HashMap) this.secondary).containsKey(key)) {
            return true;
        }
        MultiRoleHolder parent = (MultiRoleHolder) this.primary;
        return parent != null ? parent.isDefined(key) : false;
    }

    /**
     * Assigns to the nearest enclosing scope that already defines the key. If none does, the key
     * is created locally. A key listed in the target scope's tertiary map is left untouched, and a
     * null value deletes the key instead of storing null.
     */
    public void setWithParentLookup(String key, ScriptValue value) {
        HashMap localVariables = (HashMap) this.secondary;
        // Delegation happens only when the key is not already local, so a local definition shadows
        // ancestors.
        if (!localVariables.containsKey(key)) {
            MultiRoleHolder ancestor = (MultiRoleHolder) this.primary;
            if (ancestor != null && ancestor.isDefined(key)) {
                ancestor.setWithParentLookup(key, value);
                return;
            }
        }

        // The blocking check runs on the scope that finally performs the write, after any
        // delegation to an ancestor.
        HashMap constants = (HashMap) this.tertiary;
        if (constants.containsKey(key)) {
            return;
        }
        if (value == null) {
            localVariables.remove(key);
        } else {
            localVariables.put(key, value);
        }
    }

    /**
     * Unlike setWithParentLookup, this never consults ancestors, so it can shadow an outer
     * variable of the same name in this scope.
     */
    public void declareLocal(String key, ScriptValue value) {
        HashMap constants = (HashMap) this.tertiary;
        if (constants.containsKey(key)) {
            return;
        }
        HashMap localVariables = (HashMap) this.secondary;
        if (value == null) {
            localVariables.remove(key);
        } else {
            localVariables.put(key, value);
        }
    }

    /**
     * Resolves from this scope outward and returns the first match.
     */
    public ScriptValue getValue(String key) {
        HashMap localVariables = (HashMap) this.secondary;
        if (localVariables.containsKey(key)) {
            return (ScriptValue) localVariables.get(key);
        }
        MultiRoleHolder ancestor = (MultiRoleHolder) this.primary;
        if (ancestor != null) {
            return ancestor.getValue(key);
        }
        // The key was found in no scope of the chain; the error is reported and null is returned
        // to the caller.
        ErrorReporter.report(UiUtils.concat(key, " is not defined"));
        return null;
    }

    /**
     * Works on a kind 1 holder. The map entry is removed under the shared lock, and the Handler
     * callback is removed outside it, so the lock is never held during Handler calls.
     */
    public void cancelRunnable(ModelHolder holder) {
        Runnable existing = null;
        Object lock = this.secondary;
        synchronized (lock) {
            existing = (Runnable) ((LinkedHashMap) this.tertiary).remove(holder);
        }
        // Null when nothing was scheduled for this holder or the entry was already removed, in
        // which case the Handler is left alone.
        if (existing != null) {
            ((Handler) ((TaskDispatcher) this.primary).target).removeCallbacks(existing);
        }
    }

    /**
     * Finds the wrapper by identity with a linear scan, so each ActionModeBase maps to one
     * ActionModeWrapper for the life of this holder. New wrappers are appended and never removed
     * here.
     */
    public ActionModeWrapper getOrCreateItem(ActionModeBase actionMode) {
        ArrayList wrappers = (ArrayList) this.secondary;
        int size = wrappers.size();
        for (int i = 0; i < size; i++) {
            ActionModeWrapper wrapper = (ActionModeWrapper) wrappers.get(i);
            if (wrapper != null && wrapper.actionMode == actionMode) {
                return wrapper;
            }
        }
        ActionModeWrapper created = new ActionModeWrapper((Context) this.quaternary, actionMode);
        wrappers.add(created);
        return created;
    }

    /**
     * Builds a future pipeline from the slots. Kind 17 runs the quaternary future, then a
     * ScopeSetup step on the direct executor, then the secondary job on the tertiary executor, and
     * finally a scope task that gets both earlier stages. Any other kind chains a scope task,
     * built from the coordinator, job and executor, after the quaternary source.
     */
    @Override
    public ListenableFuture call() {
        int discriminator = this.kind;
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        switch (discriminator) {
            case 17:
                ScopeHolder scopeHolder = (ScopeHolder) this.primary;
                ChainedFuture chainedInit = FutureUtils.chain(
                                        (ListenableFuture) this.quaternary,
                                        new ScopeSetup(scopeHolder, 0),
                                        directExecutor);
                ChainedFuture chainedExec = FutureUtils.chain(
                                        chainedInit,
                                        (ScopedJob) this.secondary,
                                        (Executor) this.tertiary);
                ScopedJob scopeFor = CoroutineUtils.createScopeFor(
                        new ScopeTask(scopeHolder, chainedInit, chainedExec, 0));
                return FutureUtils.chain(chainedExec, scopeFor, directExecutor);
            default:
                ScopedJob scopeFor2 = CoroutineUtils.createScopeFor(
                        new ScopeTask((UpdateCoordinator) this.primary,
                                (ScopedJob) this.secondary,
                                (Executor) this.tertiary,
                                1));
                return FutureUtils.chain((FutureSource) this.quaternary, scopeFor2, directExecutor);
        }
    }

    /**
     * Sends a request to the service's data source, carrying the supplied id, with this holder as
     * the callback target. Kind 12 sends a StationRequest built from the primary string. Any other
     * kind sends a DispatchData built from the primary, quaternary and secondary strings, in that
     * order.
     */
    @Override
    public void onResult(String abTestId) {
        switch (this.kind) {
            case 12:
                // Kind 12 stores an AlertBuilder in quaternary and a list in secondary, so only
                // primary and tertiary are read here.
                String streetName2 = (String) this.primary;
                serviceReturnData stationService = (serviceReturnData) this.tertiary;
                Context context2 = stationService.getApplicationContext();
                StationRequest stationReq = new StationRequest(28, context2, streetName2, abTestId);
                stationReq.execute(stationService.dataSource, new CallbackDispatcher(8, this));
                return;
            default:
                String dormNo = (String) this.primary;
                String streetName = (String) this.quaternary;
                String buildingName = (String) this.secondary;
                serviceReturnData dormService = (serviceReturnData) this.tertiary;
                Context context = dormService.getApplicationContext();
                DispatchData dormReq = new DispatchData(dormNo, streetName, buildingName, context, abTestId, 6);
                dormReq.send(dormService.dataSource, new CallbackDispatcher2(5, this));
                return;
        }
    }

    /**
     * The response and error callbacks both wrap the same listener. This holder itself is handed
     * to the request along with the URL in primary, which the (String, String, byte[]) constructor
     * sets to ApiPaths.formatted.
     */
    public void enqueueRequest(RequestQueue requestQueue, PlacesListener listener) {
        String url = (String) this.primary;
        ResponseDispatcher2 onResponse = new ResponseDispatcher2(29, listener);
        ResponseDispatcher onError = new ResponseDispatcher(12, listener);
        BaseRequest request = new MultipartUploadRequest(this, url, onResponse, onError);
        // Replaces the request's default retry policy before queueing.
        request.retryPolicy = new RetryPolicy(0, -1);
        requestQueue.add2(request);
    }

    /**
     * Returns the ViewModel stored under the key when it matches the requested type; otherwise it
     * creates one, stores it and clears any entry it displaced. The whole lookup runs while
     * holding the tertiary ActionFactory, so concurrent callers on one holder cannot create two
     * instances.
     */
    public ViewModel getOrLoadCached(ModelKey modelKey, String key) {
        ViewModel cached;
        synchronized ((ActionFactory) this.tertiary) {
            ViewModelStore viewModelStore = (ViewModelStore) this.primary;
            // getClass() throws NullPointerException on a null reference, so these calls act as
            // null checks.
            viewModelStore.getClass();
            cached = (ViewModel) viewModelStore.entries.get(key);
            if (modelKey.isInstance(cached)) {
                ModelFactory modelFactory = (ModelFactory) this.quaternary;
                // A reused model is bound to the lifecycle only when the factory is a
                // LifecycleBinding whose lifecycle is set.
                if (modelFactory instanceof LifecycleBinding) {
                    LifecycleBinding lifecycleBinding = (LifecycleBinding) modelFactory;
                    cached.getClass();
                    Lifecycle lifecycle = lifecycleBinding.lifecycle;
                    if (lifecycle != null) {
                        ContourHelper contourHelper = lifecycleBinding.helper;
                        contourHelper.getClass();
                        ApiRequestBuilder.bind(cached, contourHelper, lifecycle);
                    }
                }
                cached.getClass();
            } else {
                // The extras copy the defaults and add the store key under viewModelKey, so the
                // factory can see which key it is creating for.
                CreationExtras2 extras = new CreationExtras2((CreationExtras) this.secondary);
                ExtrasKey mediaSourceAdapter = CreationKeys.viewModelKey;
                extras.extras.put(mediaSourceAdapter, key);
                ModelFactory factory = (ModelFactory) this.quaternary;
                factory.getClass();
                // AbstractMethodError is raised when a factory implementation lacks a method, so
                // creation falls back from the extras form to the class-plus-extras form, and then
                // to the class-only form.
                try {
                    cached = factory.create(modelKey, extras);
                } catch (AbstractMethodError e) {
                    try {
                        cached = factory.createFromClass(ModelClassResolver.toClass(modelKey), extras);
                    } catch (AbstractMethodError e2) {
                        cached = factory.createWithoutExtras(ModelClassResolver.toClass(modelKey));
                    }
                }
                ViewModelStore store = (ViewModelStore) this.primary;
                store.getClass();
                cached.getClass();
                // A model of the wrong type under the same key is replaced, and the old one is
                // cleared so it can release its resources.
                ViewModel previous = (ViewModel) store.entries.put(key, cached);
                if (previous != null) {
                    previous.clear();
                }
            }
        }
        return cached;
    }

    /**
     * Pulls one value from each of the four providers and builds a kind 8 holder. The
     * five-argument constructor sends its second argument to quaternary, so each value lands in
     * the same slot its provider occupied here.
     */
    @Override
    public Object get() {
        Executor executor = (Executor) ((Provider) this.primary).get();
        EventStore eventStore = (EventStore) ((Provider) this.quaternary).get();
        ChoiceListener choiceListener = (ChoiceListener) ((Provider) this.secondary).get();
        EventStore eventStore2 = (EventStore) ((Provider) this.tertiary).get();

        return new MultiRoleHolder(executor, eventStore, choiceListener, eventStore2, 8);
    }

    /**
     * Returns true when another request with the same cache key is already in flight, in which
     * case this request is parked instead of sent. Returns false when it becomes the in-flight
     * request.
     */
    public boolean enqueueOrWait(BaseRequest request) {
        boolean hasInFlightRequest;
        synchronized (this) {
            String cacheKey = request.getCacheKey();
            hasInFlightRequest = ((HashMap) this.primary).containsKey(cacheKey);
            // A null map value means in flight with no waiters yet, so the list is created on the
            // first duplicate. In the else branch the null placeholder marks the key as in flight,
            // and the manager is attached so the request can report back when it finishes.
            if (hasInFlightRequest) {
                List<BaseRequest> waitingRequests = (List) ((HashMap)this.primary).get(cacheKey);
                if (waitingRequests == null) {
                    waitingRequests = new ArrayList();
                }
                request.addMarker("waiting-for-response");
                waitingRequests.add(request);
                ((HashMap)this.primary).put(cacheKey, waitingRequests);
                if (VolleyLogger.enabled) {
                    VolleyLogger.log("Request for cacheKey=%s is in flight, putting on hold.", cacheKey);
                }
            } else {
                ((HashMap)this.primary).put(cacheKey, null);
                request.attachWaitingManager(this);
                if (VolleyLogger.enabled) {
                    VolleyLogger.log("new request, sending to network %s", cacheKey);
                }
            }
        }
        return hasInFlightRequest;
    }

    public boolean dispatchItemClicked(ActionModeBase actionMode, MenuItem item) {
        return ((ActionMode.Callback) this.primary).onActionItemClicked(
                getOrCreateItem(actionMode),
                new MenuItemWrapper((Context) this.quaternary, (NativeMenuItem) item));
    }

    public boolean dispatchCreateActionMode(ActionModeBase actionMode, Menu menu) {
        ActionMode.Callback callback = (ActionMode.Callback) this.primary;
        ActionModeWrapper modeWrapper = getOrCreateItem(actionMode);
        MenuCache wrapperCache = (MenuCache) this.tertiary;
        MenuWrapper menuWrapper = (MenuWrapper) wrapperCache.get(menu);
        if (menuWrapper == null) {
            menuWrapper = new MenuWrapper((Context) this.quaternary, (ActionModeMenu) menu);
            wrapperCache.put(menu, menuWrapper);
        }
        return callback.onCreateActionMode(modeWrapper, menuWrapper);
    }

    /**
     * Called when the in-flight request for a key ends without a response that can be shared. It
     * promotes the oldest waiter to be the new in-flight request and requeues it.
     */
    public synchronized void releaseNextWaiting(BaseRequest request) {
        String cacheKey = request.getCacheKey();
        // Removing the entry first means a key with no waiters disappears entirely, so the next
        // enqueueOrWait for it goes straight to the network.
        List<BaseRequest> waitingRequests = (List) ((HashMap)this.primary).remove(cacheKey);
        if (waitingRequests != null && !waitingRequests.isEmpty()) {
            if (VolleyLogger.enabled) {
                VolleyLogger.logVerbose("%d waiting requests for cacheKey=%s; resend to network", waitingRequests.size(), cacheKey);
            }
            // The remaining waiters are put back, even as an empty list, so the key stays marked
            // in flight while the promoted request runs.
            BaseRequest nextRequest = waitingRequests.remove(0);
            ((HashMap)this.primary).put(cacheKey, waitingRequests);
            nextRequest.attachWaitingManager(this);
            // The promoted request is only queued when both a worker and a queue were supplied.
            WorkerThread worker = (WorkerThread) this.secondary;
            if (worker != null) {
                BlockingQueue<BaseRequest> queue = (BlockingQueue) this.tertiary;
                if (queue != null) {
                    try {
                        queue.put(nextRequest);
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag and stops the worker: it is marked to quit
                        // and then interrupted.
                        Object[] args = {e.toString()};
                        VolleyLogger.log("Couldn't add request to queue. %s", args);
                        Thread.currentThread().interrupt();
                        ((WorkerThread)this.secondary).quit = true;
                        ((WorkerThread)this.secondary).interrupt();
                    }
                }
            }
        }
    }

    /**
     * Shares a finished response with every waiting request when it carries a cache entry whose
     * lastAccessedAt is not earlier than now. Otherwise it falls back to promoting a single
     * waiter.
     */
    public void deliverOrRelease(BaseRequest request, ParsedResponse parsedResponse) {
        CachedResponse cacheEntry = (CachedResponse) parsedResponse.cacheEntry;
        if (cacheEntry != null) {
            long nowMs = System.currentTimeMillis();
            if (cacheEntry.lastAccessedAt >= nowMs) {
                String cacheKey = request.getCacheKey();
                List<BaseRequest> releasedWaiters = null;
                synchronized (this) {
                    // Only the map removal is locked; responses are delivered outside the lock so
                    // callbacks cannot block new enqueues.
                    releasedWaiters = (List) ((HashMap)this.primary).remove(cacheKey);
                }
                if (releasedWaiters != null) {
                    if (VolleyLogger.enabled) {
                        VolleyLogger.logVerbose("Releasing %d waiting requests for cacheKey=%s.", releasedWaiters.size(), cacheKey);
                    }
                    // Each waiter receives the same parsed response with no follow-up callback.
                    Iterator<BaseRequest> iter = releasedWaiters.iterator();
                    while (iter.hasNext()) {
                        ((CallbackAdapter2)this.quaternary).deliverResponse(iter.next(), parsedResponse, null);
                    }
                    return;
                }
                return;
            }
        }
        // Reached when there is no cache entry or its time is already past, so the response is not
        // shared.
        releaseNextWaiting(request);
    }

    /**
     * Stored boxed in quaternary, where start() reads it as the timer period in milliseconds.
     */
    public void setIntervalMillis(long interval) {
        this.quaternary = interval;
    }

    /**
     * Only acts when not already running. It creates a fresh Timer and schedules the TimerTask in
     * tertiary to fire immediately and then repeat at the stored interval. The task must be
     * assigned to tertiary before calling.
     */
    public void start() {
        if (!(Boolean) this.secondary) {
            this.secondary = Boolean.TRUE;
            this.primary = new Timer();
            TimerTask task = (TimerTask) this.tertiary;
            // Timer.schedule rejects a period of zero or less, so such values are replaced with
            // 1000 ms.
            if (((Long) this.quaternary).longValue() <= 0) {
                setIntervalMillis(1000L);
            }
            ((Timer) this.primary).schedule(task, 0L, ((Long) this.quaternary).longValue());
        }
    }

    /**
     * Does nothing unless running.
     */
    public void stop() {
        if ((Boolean) this.secondary) {
            ((Timer) this.primary).cancel();
            ((Timer) this.primary).purge();
            // The task reference is dropped, so another TimerTask must be placed in tertiary
            // before start() is called again.
            this.tertiary = null;
            this.primary = null;
            this.secondary = Boolean.FALSE;
        }
    }

    /**
     * Posts a removal runnable for the holder after 5,400,000 ms (90 minutes) and records it in
     * the map so cancelRunnable can withdraw it. The map write is locked and the post is not.
     */
    public void scheduleRemoval(ModelHolder holder) {
        TaskRunnable2 removal = new TaskRunnable2(this, 26, holder);
        Runnable existing = null;
        Object lock = this.secondary;
        synchronized (lock) {
            // A later call for the same holder replaces the recorded runnable.
            existing = (Runnable) ((LinkedHashMap) this.tertiary).put(holder, removal);
        }
        ((Handler) ((TaskDispatcher) this.primary).target).postDelayed(removal, 5400000L);
    }

    /**
     * Rebuilds the ViewPager2 accessibility page actions. All four page actions are first removed,
     * so the result depends only on the current adapter, position, orientation and layout
     * direction.
     */
    public void updateAccessibilityActions() {
        ResponseHandler nextPageHandler = (ResponseHandler) this.primary;
        JsonResponseHandler prevPageHandler = (JsonResponseHandler) this.quaternary;
        ViewPager2 viewPager = (ViewPager2) this.tertiary;

        int leftActionId = android.R.id.accessibilityActionPageLeft;
        ViewCompatHolder.removeAction(viewPager, leftActionId);
        ViewCompatHolder.resetActionState(viewPager, 0);

        int rightActionId = android.R.id.accessibilityActionPageRight;
        ViewCompatHolder.removeAction(viewPager, rightActionId);
        ViewCompatHolder.resetActionState(viewPager, 0);

        int upActionId = android.R.id.accessibilityActionPageUp;
        ViewCompatHolder.removeAction(viewPager, upActionId);
        ViewCompatHolder.resetActionState(viewPager, 0);

        int downActionId = android.R.id.accessibilityActionPageDown;
        ViewCompatHolder.removeAction(viewPager, downActionId);
        ViewCompatHolder.resetActionState(viewPager, 0);

        // A missing adapter, an empty adapter or disabled user input leaves no page actions at
        // all.
        if (viewPager.getAdapter() != null) {
            int itemCount = viewPager.getAdapter().getItemCount();
            if (itemCount != 0 && viewPager.isUserInputEnabled()) {
                // Orientation 0 is ViewPager2's horizontal mode; the code after this block handles
                // vertical paging with up and down actions.
                if (viewPager.getOrientation() == 0) {
                    // Layout direction 1 is right-to-left, where the next page lies to the left,
                    // so the two horizontal actions swap.
                    boolean isRtl = viewPager.getLayoutDirection() == 1;
                    int nextPageAction = isRtl ? android.R.id.accessibilityActionPageLeft : android.R.id.accessibilityActionPageRight;
                    int prevPageAction = isRtl ? android.R.id.accessibilityActionPageRight : android.R.id.accessibilityActionPageLeft;
                    // With 3 items: at position 0 only the next action is added, at 2 only the
                    // previous one, and at 1 both.
                    if (viewPager.getCurrentItem() < itemCount - 1) {
                        AccessibilityActionCompat action = new AccessibilityActionCompat(nextPageAction, (String) null);
                        ViewCompatHolder.addAction(viewPager, action, nextPageHandler);
                    }
                    if (viewPager.getCurrentItem() > 0) {
                        AccessibilityActionCompat action = new AccessibilityActionCompat(prevPageAction, (String) null);
                        ViewCompatHolder.addAction(viewPager, action, prevPageHandler);
                    }
                    return;
                }
                if (viewPager.getCurrentItem() < itemCount - 1) {
                    AccessibilityActionCompat action = new AccessibilityActionCompat(downActionId, (String) null);
                    ViewCompatHolder.addAction(viewPager, action, nextPageHandler);
                }
                if (viewPager.getCurrentItem() > 0) {
                    AccessibilityActionCompat action = new AccessibilityActionCompat(upActionId, (String) null);
                    ViewCompatHolder.addAction(viewPager, action, prevPageHandler);
                }
            }
        }
    }

    /**
     * Returns a copy of the persisted Bundle, loading it from SharedPreferences on the first call.
     * Later calls reuse the cached value in secondary. The copy stops callers from changing the
     * cached bundle.
     */
    public Bundle restoreBundle() {
        PrefsStore prefsStore = (PrefsStore) this.tertiary;
        if (((Bundle) this.secondary) == null) {
            String key = (String) this.primary;
            SharedPreferences sharedPref = prefsStore.getPreferences();
            AppMeasurementContext appMeasure = (AppMeasurementContext) prefsStore.measurementContext;
            // The stored form is a JSON array of objects with keys "n" (name), "t" (type code) and
            // "v" (value as text), as written by persistBundle.
            String strPref = sharedPref.getString(key, null);
            if (strPref != null) {
                try {
                    //初始化要恢复到bundle
                    Bundle bundle = new Bundle();
                    // A malformed top-level array skips the assignment to secondary, so the empty
                    // fallback bundle is used below.
                    JSONArray jsonArrayData = new JSONArray(strPref);
                    for (int i = 0; i < jsonArrayData.length(); ++i) {
                        try {
                            JSONObject jsonObject = jsonArrayData.getJSONObject(i);
                            String name = jsonObject.getString("n");
                            String type = jsonObject.getString("t");
                            // 65535 matches none of the codes, so an unlisted type string falls
                            // through to the warning branch.
                            char c = 65535;
                            int i2 = type.hashCode();
                            // The hash values only preselect a branch; equals() confirms the code,
                            // so a string with a colliding hash still ends up unrecognised.
                            if (i2 == 100) {
                                if (type.equals("d")) {
                                    c = 2;
                                }
                            } else if (i2 == 108) {
                                if (type.equals("l")) {
                                    c = 1;
                                }
                            } else if (i2 == 115) {
                                if (type.equals("s")) {
                                    c = 0;
                                }
                            } else if (i2 == 3352) {
                                if (type.equals("ia")) {
                                    c = 4;
                                }
                            } else if (i2 == 3445 && type.equals("la")) {
                                c = 3;
                            }

                            if (c == 0) {
                                bundle.putString(name, jsonObject.getString("v"));
                            } else if (c == 1) {
                                bundle.putLong(name, Long.parseLong(jsonObject.getString("v")));
                            } else if (c == 2) {
                                bundle.putDouble(name, Double.parseDouble(jsonObject.getString("v")));
                            } else if (c != 3) {
                                if (c != 4) {
                                    AppLogger appLogger = appMeasure.appLogger;
                                    AppMeasurementContext.ensureLogger(appLogger);
                                    appLogger.logger.warnWithDetail(type, "Unrecognized persisted bundle type. Type");
                                } else {
                                    FlagsInitializer.initialize();
                                    if (appMeasure.flags.isFlagEnabled(null, FeatureFlags.ARRAY_PERSISTENCE)) {
                                        JSONArray arrayValue = new JSONArray(jsonObject.getString("v"));
                                        // The value is the text of a JSON-style array such as "[1,
                                        // 2]". optInt and optLong yield 0 for an element that is
                                        // not a number.
                                        int[] list = new int[arrayValue.length()];
                                        for (int j = 0; j < list.length; ++j) {
                                            list[j] = arrayValue.optInt(j);
                                        }
                                        bundle.putIntArray(name, list);
                                    }
                                }
                            } else {
                                FlagsInitializer.initialize();
                                if (appMeasure.flags.isFlagEnabled(null, FeatureFlags.ARRAY_PERSISTENCE)) {
                                    JSONArray arrayValue = new JSONArray(jsonObject.getString("v"));
                                    long[] list = new long[arrayValue.length()];
                                    for (int j = 0; j < list.length; ++j) {
                                        list[j] = arrayValue.optLong(j);
                                    }
                                    bundle.putLongArray(name, list);
                                }
                            }
                        } catch (JSONException | NumberFormatException jsonException) {
                            // A bad entry or number is dropped on its own, and the rest of the
                            // array is still restored.
                            AppLogger appLogger = appMeasure.appLogger;
                            AppMeasurementContext.ensureLogger(appLogger);
                            UiUtils2 restore = appLogger.logger;
                            restore.warn("Error reading value from SharedPreferences. Value dropped");
                        }
                    }
                    this.secondary = bundle;
                } catch (JSONException jsonException) {
                    AppLogger appLogger = appMeasure.appLogger;
                    AppMeasurementContext.ensureLogger(appLogger);
                    UiUtils2 restore = appLogger.logger;
                    restore.warn("Error loading bundle from SharedPreferences. Values will be lost");
                }
            }

            // Covers both a missing preference and a failed parse; the empty Bundle created by the
            // constructor becomes the cached value.
            if (((Bundle) this.secondary) == null) {
                this.secondary = (Bundle) this.quaternary;
            }
        }
        Bundle bundle2 = (Bundle) this.secondary;
        MapUtils.checkNotNull(bundle2);
        return new Bundle(bundle2);
    }

    /**
     * Runs the statements in order against the given context and returns the last result, or
     * UNDEFINED when none are given. Only callable and function results are passed through the
     * primary dispatcher. This matches the kind 14 layout, where secondary is the root scope.
     */
    public ScriptValue evaluateStatements(MultiRoleHolder context, Statement... statements) {
        ScriptValue result = ScriptValue.UNDEFINED;
        for (Statement statement : statements) {
            ScriptValue tmp = BaseSpec.convertStatement(statement);
            JsonParser.validateContext((MultiRoleHolder) this.secondary);
            if (tmp instanceof ScriptCallable || tmp instanceof ScriptFunction) {
                tmp = ((TaskDispatcher6) this.primary).transform(context, tmp);
            }
            result = tmp;
        }
        return result;
    }

    /**
     * Runs on a scope holder, using its quaternary dispatcher with this scope as the context.
     */
    public ScriptValue applyFunction(ScriptValue function) {
        return ((TaskDispatcher6) this.quaternary).transform(this, function);
    }

    /**
     * Transforms each entry in the order the block's keys iterate. It stops early and returns the
     * ScriptBreak itself, so callers can see that a break ended the block. An empty block yields
     * UNDEFINED.
     */
    public ScriptValue evaluateBlock(IndexedList block) {
        ScriptValue result = ScriptValue.UNDEFINED;
        Iterator iter = block.keys();
        while (iter.hasNext()) {
            ScriptValue step = ((TaskDispatcher6) this.quaternary).transform(this, block.get(((Integer) iter.next()).intValue()));
            if (step instanceof ScriptBreak) {
                return step;
            }
            result = step;
        }
        return result;
    }

    /**
     * Writes the bundle to SharedPreferences under the primary key and caches a copy in secondary,
     * so the next restoreBundle returns it without reading preferences. A null argument is treated
     * as an empty bundle.
     */
    public void persistBundle(Bundle external) {
        PrefsStore prefsStore = (PrefsStore) this.tertiary;
        Bundle copy = external != null ? new Bundle(external) : new Bundle();
        // 持久化到 shared pref
        SharedPreferences sharedPref = prefsStore.getPreferences();
        AppMeasurementContext appMeasure = (AppMeasurementContext) prefsStore.measurementContext;
        SharedPreferences.Editor editor = sharedPref.edit();
        // An empty bundle removes the preference key instead of storing "[]".
        if (copy.size() != 0) {
            JSONArray jsonArrayMaker = new JSONArray();
            for (String name2 : copy.keySet()) {
                Object value = copy.get(name2);
                // Null values are skipped without a warning, so they do not survive a round trip.
                if (value != null) {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("n", name2);
                        FlagsInitializer.initialize();
                        // With the flag on, int[] and long[] are also written. For example, a Long
                        // 5 named "k" becomes {"n":"k","v":"5","t":"l"}, and an int[] of 1 and 2
                        // becomes v "[1, 2]" with t "ia".
                        if (appMeasure.flags.isFlagEnabled(null, FeatureFlags.ARRAY_PERSISTENCE)) {
                            if (value instanceof String) {
                                jsonObject.put("v", value.toString());
                                jsonObject.put("t", "s");
                            } else if (value instanceof Long) {
                                jsonObject.put("v", value.toString());
                                jsonObject.put("t", "l");
                            } else if (value instanceof int[]) {
                                jsonObject.put("v", Arrays.toString((int[]) value));
                                jsonObject.put("t", "ia");
                            } else if (value instanceof long[]) {
                                jsonObject.put("v", Arrays.toString((long[]) value));
                                jsonObject.put("t", "la");
                            } else if (value instanceof Double) {
                                jsonObject.put("v", value.toString());
                                jsonObject.put("t", "d");
                            } else {
                                AppLogger appLogger = appMeasure.appLogger;
                                AppMeasurementContext.ensureLogger(appLogger);
                                appLogger.logger.warnWithDetail(value.getClass(), "Cannot serialize bundle value to SharedPreferences. Type");
                                continue;
                            }
                        } else {
                            // With the flag off only String, Long and Double are kept. Other
                            // types, Integer included, are logged and left out.
                            jsonObject.put("v", value.toString());
                            if (value instanceof String) {
                                jsonObject.put("t", "s");
                            } else if (value instanceof Long) {
                                jsonObject.put("t", "l");
                            } else if (value instanceof Double) {
                                jsonObject.put("t", "d");
                            } else {
                                AppLogger appLogger = appMeasure.appLogger;
                                AppMeasurementContext.ensureLogger(appLogger);
                                appLogger.logger.warnWithDetail(value.getClass(), "Cannot serialize bundle value to SharedPreferences. Type");
                                continue;
                            }
                        }
                        jsonArrayMaker.put(jsonObject);
                    } catch (JSONException jsonException) {
                        AppLogger appLogger = appMeasure.appLogger;
                        AppMeasurementContext.ensureLogger(appLogger);
                        appLogger.logger.warnWithDetail(jsonException, "Cannot serialize bundle value to SharedPreferences");
                    }
                }
            }
            editor.putString((String) this.primary, jsonArrayMaker.toString());
        } else {
            editor.remove((String) this.primary);
        }
        // apply() writes asynchronously, which is why the in-memory copy is updated here instead
        // of re-read.
        editor.apply();
        this.secondary = copy;
    }

    /**
     * Generic constructor: note that b goes to quaternary and c to secondary, not in argument
     * order.
     */
    public MultiRoleHolder(Object a, Object b, Object c, Object d, int kind) {
        this.kind = kind;
        this.primary = a;
        this.quaternary = b;
        this.secondary = c;
        this.tertiary = d;
    }

    /**
     * Scope node: secondary holds local variables, tertiary holds keys that block writes, primary
     * is the parent scope (null for a root), and quaternary is the shared dispatcher.
     */
    public MultiRoleHolder(MultiRoleHolder parent, TaskDispatcher6 taskDispatcher62) {
        this.kind = 15;
        this.secondary = new HashMap();
        this.tertiary = new HashMap();
        this.primary = parent;
        this.quaternary = taskDispatcher62;
    }

    /**
     * Bundle persistence holder. The preference key must be non-empty, and quaternary holds the
     * empty fallback bundle used when nothing can be restored.
     */
    public MultiRoleHolder(PrefsStore store, String prefKey) {
        this.kind = 16;
        this.tertiary = store;
        MapUtils.checkNotEmpty(prefKey);
        this.primary = prefKey;
        this.quaternary = new Bundle();
    }

    /**
     * Delayed-removal holder: the plain Object in secondary is the lock that guards the
     * holder-to-runnable map in tertiary.
     */
    public MultiRoleHolder(TaskDispatcher taskDispatcher, TaskDispatcher6 taskDispatcher62) {
        this.kind = 1;
        if (taskDispatcher == null) {
            throw new NullPointerException();
        }
        this.primary = taskDispatcher;
        this.quaternary = taskDispatcher62;
        this.secondary = new Object();
        this.tertiary = new LinkedHashMap();
    }

    /**
     * The byte array is stored in tertiary as given, and primary takes the shared
     * ApiPaths.formatted URL used by enqueueRequest.
     */
    public MultiRoleHolder(String target, String processBaseDir, byte[] processDatabaseFile) {
        this.kind = 11;
        this.primary = ApiPaths.formatted;
        this.quaternary = target;
        this.secondary = processBaseDir;
        this.tertiary = processDatabaseFile;
    }

    /**
     * The ActionFactory in tertiary exists to serve as the lock object for getOrLoadCached.
     */
    public MultiRoleHolder(ViewModelStore store, ModelFactory factory, CreationExtras defaultExtras) {
        this.kind = 5;
        this.primary = store;
        this.quaternary = factory;
        this.secondary = defaultExtras;
        this.tertiary = new ActionFactory(22);
    }

    /**
     * The Handler is bound to the main looper. The executor is wrapped in a ScopeGuard, and
     * quaternary holds a coroutine dispatcher built from that wrapper, not from the raw executor.
     */
    public MultiRoleHolder(ExecutorService executorService) {
        this.kind = 10;
        this.secondary = new Handler(Looper.getMainLooper());
        this.tertiary = new TaskExecutor(2, this);
        ScopeGuard scopeGuard = new ScopeGuard(executorService, 0);
        this.primary = scopeGuard;
        this.quaternary = MapUtils.asCoroutineDispatcher(scopeGuard);
    }

    /**
     * The waiting map starts empty. The worker and queue may be null, in which case promoted
     * waiters are not requeued.
     */
    public MultiRoleHolder(WorkerThread workerThread, BlockingQueue queue, CallbackAdapter2 callbackAdapter2) {
        this.kind = 7;
        this.primary = new HashMap();
        this.quaternary = callbackAdapter2;
        this.secondary = workerThread;
        this.tertiary = queue;
    }

    /**
     * Action mode adapter: the wrapper list and menu cache start empty and grow as callbacks
     * arrive.
     */
    public MultiRoleHolder(Context context, ActionMode.Callback callbacks) {
        this.kind = 0;
        this.quaternary = context;
        this.primary = callbacks;
        this.secondary = new ArrayList();
        this.tertiary = new MenuCache(0);
    }

    /**
     * The three strings are read by the default branch of onResult as primary, quaternary and
     * secondary, in that order.
     */
    public MultiRoleHolder(serviceReturnData serviceData, String name, String email, String phone) {
        this.kind = 13;
        this.tertiary = serviceData;
        this.primary = name;
        this.quaternary = email;
        this.secondary = phone;
    }

    /**
     * Both page-action handlers receive this holder, so they can reach the pager stored in
     * tertiary.
     */
    public MultiRoleHolder(ViewPager2 viewPager) {
        this.kind = 6;
        this.tertiary = viewPager;
        this.primary = new ResponseHandler(10, this);
        this.quaternary = new JsonResponseHandler(3, this);
    }

    /**
     * Kind 12 uses only primary and tertiary in onResult; the list and AlertBuilder are carried
     * along for other code.
     */
    public MultiRoleHolder(AlertBuilder alertBuilder, serviceReturnData serviceData, String name, ArrayList holder) {
        this.kind = 12;
        this.tertiary = serviceData;
        this.primary = name;
        this.secondary = holder;
        this.quaternary = alertBuilder;
    }
}
