/*
 * Holds one payload object and a kind code; each interface method casts the payload to the type it
 * needs. accept sends a request over a binder, logError forwards to a ComponentContext, onResult
 * parses item tags and refreshes cached values, call yields a future and get builds a scheduled or
 * periodic handle. The kind only selects a branch in call and get, so a caller must match the
 * payload type to the method it will invoke.
 */
package unnamed;

import android.os.Parcel;
import android.os.UserManager;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class CallbackTask implements Callback4, RemoteCallback, Scopable, Supplier, FutureCall {

    /**
     * Its runtime type depends on the method that uses it: RequestMessage, ComponentContext, byte
     * array, Callable, ResultFuture, Checker or Supplier.
     */
    public final Object payload;
    public final int kind;

    public CallbackTask(BinderCallback logger, byte[] config) {
        this.kind = 0;
        this.payload = config;
    }

    // Sends the serialized payload to the remote service together with a binder callback.
    @Override
    public void accept(Object params, Object callbackHandler) {
        Callback2 callback = (Callback2) callbackHandler;
        ServiceClient transport = (ServiceClient) params;
        int origin = ServiceRequester.DEFAULT_MODE;
        BinderCallback logger = new BinderCallback(callback);
        ServiceProxy proxy = (ServiceProxy) ((BaseClient) transport).getService();
        byte[] body = ((RequestMessage) payload).toByteArray();
        Parcel data = proxy.newRequestParcel();
        // The callback binder is written before the byte array, and a Parcel is read sequentially,
        // so the receiving side must read them in the same order.
        ParcelUtils.writeValue(data, logger);
        data.writeByteArray(body);
        proxy.transactVoid(data, 31);
    }

    @Override
    public void logError(String message, int origin, Throwable throwable, byte[] count, Map extras) {
        ((ComponentContext) payload).handleResponse(message, origin, throwable, count, extras);
    }

    // Parses the payload and notifies the subscriber once if any listed entry changed.
    @Override
    public void onResult(Object params) {
        SessionEntry subscriber = (SessionEntry) params;
        ItemListMessage op;
        // A CacheIoException during parsing ends the call with no notification.
        try {
            byte[] codec = (byte[]) payload;
            ParseRegistry defaults = ParseRegistry.EMPTY;
            int attributeBits = ParseSupport.MODE;
            op = ItemListMessage.parseFrom(codec, ParseRegistry.SHARED);
        } catch (CacheIoException parseFailure) {
            subscriber.getClass();
            return;
        }
        boolean notified = false;
        // Each listener triggers the same check of the payload's tags against SERVICE_FACTORY. The
        // notified flag limits notifyUpdated to one call per onResult even when several listeners
        // see a change.
        for (ConfigListener manager : (CopyOnWriteArrayList<ConfigListener>) subscriber.key.listeners) {
            Collection fieldValues = op.getItems();
            manager.getClass();
            TaggedHolder batch = ConfigHolder2.SERVICE_FACTORY;
            batch.getClass();
            boolean changed = false;
            if (fieldValues != null && !fieldValues.isEmpty()) {
                for (Object item : fieldValues) {
                    String tag = (String) item;
                    TaskWrapper itemValue = (TaskWrapper) ((ConcurrentHashMap) batch.delegate).get(tag);
                    if (itemValue != null) {
                        ConfigHolder2 lazyValue = itemValue.task;
                        boolean ready;
                        // A holder with useDefault false counts as changed. One using its default
                        // never counts, but a cached value that is closed, has state code 3 or is
                        // reported stale by its fetcher is dropped.
                        if (!lazyValue.useDefault) {
                            ready = true;
                        } else {
                            MapRenderer existing = lazyValue.cachedValue;
                            if (existing != null && (existing.closed || ((StateHolder) existing.state).code == 3 || lazyValue.fetcher.isStale())) {
                                // The condition is checked again under the holder's lock, so when
                                // threads race only one of them clears cachedValue and increments
                                // the counter for the same stale value.
                                synchronized (lazyValue) {
                                    MapRenderer current = lazyValue.cachedValue;
                                    if (current != null && (current.closed || ((StateHolder) current.state).code == 3 || lazyValue.fetcher.isStale())) {
                                        lazyValue.cachedValue = null;
                                        ((AtomicInteger) lazyValue.lock.delegate).incrementAndGet();
                                    }
                                }
                            }
                            ready = false;
                        }
                        changed |= ready;
                    }
                }
            }
            if (changed && !notified) {
                subscriber.value.notifyUpdated();
                notified = true;
            }
        }
    }

    @Override
    public ListenableFuture call() {
        // Kind 2 wraps the Callable in a CallableTask2, hands it to DirectExecutor and returns the
        // task itself as the future. Every other kind treats the payload as an existing
        // ResultFuture.
        switch (kind) {
            case 2:
                UserManager installer = UserServices.userManager;
                Callable callable = (Callable) payload;
                CallableTask2 callableTask = new CallableTask2(callable);
                DirectExecutor executor = DirectExecutor.INSTANCE;
                executor.execute(callableTask);
                return callableTask;
            default:
                return (ResultFuture) payload;
        }
    }

    @Override
    public Object get() {
        // Kind 3 wraps the checker's provider in a PeriodicRefreshTask inside a ProtoHandler.
        // Other kinds get a TimeoutService from the supplier payload and schedule an EmptyTask
        // wrapper after 10000 ms, that is 10 seconds. The returned handle pairs the task with its
        // ScheduledFuture.
        switch (kind) {
            case 3:
                Checker checker = (Checker) payload;
                PeriodicRefreshTask refreshTask = new PeriodicRefreshTask((Supplier) checker.provider);
                return new ProtoHandler(refreshTask);
            default:
                TimeoutService service = (TimeoutService) ((Supplier) payload).get();
                service.getClass();
                EmptyTask callback = EmptyTask.INSTANCE;
                CallableTask2 task = new CallableTask2(callback);
                ScheduledFuture future = service.executor.schedule(task, 10000L, TimeUnit.MILLISECONDS);
                return new ScheduledTaskHandle(task, future);
        }
    }

    public CallbackTask(int kind, Object value) {
        this.kind = kind;
        this.payload = value;
    }
}
