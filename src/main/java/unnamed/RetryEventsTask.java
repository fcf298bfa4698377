/*
 * Acts as either a delayed scheduler task or a retry bookkeeping callable, depending on the
 * constructor used. The SchedulerHolder constructor stores a Runnable or Callable with a delay and
 * a TimeUnit. schedule then submits it, wrapped together with the CancelCallback, to the holder's
 * ScheduledExecutorService: kind 0 for a Runnable, any other kind for a Callable. The
 * TransportBackend constructor sets kind 2. call then raises the attempt count of the given
 * events, drops and records per transport those with 16 or more attempts, and pushes the event
 * key's next call time forward by delay.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class RetryEventsTask implements TaskScheduler, CallableTask3 {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object extra;
    public final long delay;

    @Override
    public ScheduledFuture schedule(CancelCallback callback) {
        switch (kind) {
            case 0:
                SchedulerHolder holder = (SchedulerHolder) target;
                Runnable task = (Runnable) payload;
                TimeUnit unit = (TimeUnit) extra;
                return holder.scheduledExecutor.schedule(new DispatchRunnable(holder, task, callback, 1), delay, unit);
            default:
                SchedulerHolder holder2 = (SchedulerHolder) target;
                Callable callable = (Callable) payload;
                TimeUnit timeUnit = (TimeUnit) extra;
                return holder2.scheduledExecutor.schedule(new LoadWorkSpecTask(holder2, callable, callback, 0), delay, timeUnit);
        }
    }

    @Override
    public Object call() {
        TransportBackend transportBackend = (TransportBackend) target;
        Iterable iterable = (Iterable) payload;
        EventKey eventKey = (EventKey) extra;
        EventStore eventStore = (EventStore) transportBackend.eventStore;
        eventStore.getClass();
        // Skipped for an empty iterable, which would otherwise produce an empty IN list.
        if (iterable.iterator().hasNext()) {
            String str = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in ".concat(EventStore.toIdList(iterable));
            SQLiteDatabase database = eventStore.getDatabase();
            // The update, count and delete share one transaction, so the events recorded as
            // dropped are exactly the rows deleted.
            database.beginTransaction();
            try {
                database.compileStatement(str).execute();
                Cursor rawQuery = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", null);
                try {
                    while (rawQuery.moveToNext()) {
                        int count = rawQuery.getInt(0);
                        String string = rawQuery.getString(1);
                        eventStore.recordDroppedEvents(count, DropReason.MAX_RETRIES_REACHED, string);
                    }
                } finally {
                    rawQuery.close();
                }
                // Uses the same threshold as the count query and runs after it, so the drop counts
                // match the deleted rows.
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
        long retryDelay = this.delay;
        Clock clock = (Clock) transportBackend.clock;
        // Runs whether or not any events were given. For example, a clock at 1,000 ms and a delay
        // of 30,000 gives 31,000.
        long nextCallTime = clock.getTime() + retryDelay;
        eventStore.inTransaction(new NextCallTimeUpdate(nextCallTime, eventKey));
        return null;
    }

    public RetryEventsTask(TransportBackend transportBackend, Iterable iterable, EventKey eventKey, long delay) {
        this.kind = 2;
        this.target = transportBackend;
        this.payload = iterable;
        this.extra = eventKey;
        this.delay = delay;
    }

    /**
     * kind chooses Runnable (0) or Callable (anything else) in schedule, and obj must match that
     * choice or the cast in schedule fails.
     */
    public RetryEventsTask(SchedulerHolder schedulerHolder, Object obj, long delay, TimeUnit timeUnit, int kind) {
        this.kind = kind;
        this.target = schedulerHolder;
        this.payload = obj;
        this.delay = delay;
        this.extra = timeUnit;
    }
}
