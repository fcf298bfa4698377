/*
 * Runs one of five actions on demand, chosen by kind, with target and arg cast to the types that
 * kind needs. Kind 0 removes a listener from a constraint tracker and stops tracking when none
 * remain. Kinds 1 and 2 run a work-database transaction for a UUID or a string, then reschedule
 * work. Kind 3 builds a map from alternative JSON names to element indices. The default kind
 * unregisters the shared network callback once its last request is removed. Every kind except 3
 * returns Unit.INSTANCE.
 */
package unnamed;

import android.net.ConnectivityManager;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class TaskRunnable implements LazyValueSupplier {
    public final int kind;
    public final Object target;
    public final Object arg;
    public TaskRunnable(Object obj, int i, Object arg) {
        this.kind = i;
        this.target = obj;
        this.arg = arg;
    }

    @Override
    public final Object get() {
        Object obj;
        switch (kind) {
            case 0:
                ResultPair resultPair = (ResultPair) arg;
                ConstraintTracker tracker = ((LockOwner) target).source;
                tracker.getClass();
                // The removal and the empty check happen under the tracker's lock, so no listener
                // can be added between them and then find tracking stopped.
                synchronized (tracker.lock) {
                    // stopTracking runs only when this call actually removed the listener and none
                    // remain.
                    if (tracker.listeners.remove(resultPair) && tracker.listeners.isEmpty()) {
                        tracker.stopTracking();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Owner2 event2 = (Owner2) target;
                WorkDatabase localDatabase = event2.workDatabase;
                localDatabase.runInTransaction(new TaskRunnable2(event2, 3, (UUID) arg));
                // Scheduling runs after runInTransaction has committed, so the schedulers see the
                // updated rows; kind 2 follows the same order.
                SchedulerHelper.schedule(event2.configuration, event2.workDatabase, event2.schedulers);
                return Unit.INSTANCE;
            case 2:
                Owner2 event22 = (Owner2) target;
                WorkDatabase localDatabase2 = event22.workDatabase;
                WorkTransactionTask transactionTask = new WorkTransactionTask(localDatabase2, (String) arg, event22, 1);
                localDatabase2.runInTransaction(transactionTask);
                SchedulerHelper.schedule(event22.configuration, event22.workDatabase, event22.schedulers);
                return Unit.INSTANCE;
            case 3:
                ProviderEntry entry = (ProviderEntry) target;
                JsonCodec stringSerializer = (JsonCodec) arg;
                Map map = new LinkedHashMap();
                stringSerializer.tokenizerFactory.getClass();
                BitmapDescriptorFactoryUtil.checkNamingStrategy(stringSerializer, entry);
                int count = entry.getElementsCount();
                for (int index = 0; index < count; index++) {
                    Iterable iterable = entry.getElementAnnotations(index);
                    ArrayList arrayList = new ArrayList();
                    for (Object annotation : iterable) {
                        if (annotation instanceof JsonNames) {
                            arrayList.add(annotation);
                        }
                    }
                    // Only an element with exactly one JsonNames annotation counts; zero or
                    // several leave it without alternative names.
                    if (arrayList.size() == 1) {
                        obj = arrayList.get(0);
                    } else {
                        obj = null;
                    }
                    JsonNames jsonNames = (JsonNames) obj;
                    if (jsonNames != null) {
                        String[] names = jsonNames.names();
                        if (names != null) {
                            for (String str : names) {
                                String str2 = "property";
                                // The message wording is chosen per name: "enum value" for enum
                                // kinds, "property" otherwise.
                                if (Checks2.areEqual(entry.getKind(), SerialKind.ENUM)) {
                                    str2 = "enum value";
                                }
                                // Any name already mapped is an error, even one from the same
                                // element. For example, if element 0 and element 2 both list "a",
                                // the message names both elements.
                                if (map.containsKey(str)) {
                                    throw new JsonException("The suggested name '" + str + "' for " + str2 + ' ' + entry.getElementName(index) + " is already one of the names for " + str2 + ' ' + entry.getElementName(((Number) MapFactory.getValue(map, str)).intValue()) + " in " + entry);
                                }
                                map.put(str, Integer.valueOf(index));
                            }
                        }
                    }
                }
                // When no names were found, the shared EmptyMap is returned instead of the new
                // empty map.
                return map.isEmpty() ? EmptyMap.INSTANCE : map;
            default:
                TaskDispatcher5 taskDispatcher5 = (TaskDispatcher5) target;
                ConnectivityManager connectivityManager = (ConnectivityManager) arg;
                Object lock = NetworkCallbackRegistry.lock;
                // The registry's map and flags are guarded by one shared lock, so the last-removal
                // check and the unregistering happen together.
                synchronized (lock) {
                    Map requests = NetworkCallbackRegistry.requests;
                    requests.remove(taskDispatcher5);
                    if (requests.isEmpty()) {
                        WorkManagerHelper helper = WorkManagerHelper.getInstance();
                        int tag = NetworkLog.TAG;
                        helper.getClass();
                        // Unregistering only once the map is empty keeps the callback alive for
                        // other dispatchers. The cached network and availability are reset, so a
                        // later registration starts fresh.
                        connectivityManager.unregisterNetworkCallback(NetworkCallbackRegistry.sharedCallback);
                        NetworkCallbackRegistry.callbackRegistered = false;
                        NetworkCallbackRegistry.lastNetwork = null;
                        NetworkCallbackRegistry.lastAvailable = false;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
