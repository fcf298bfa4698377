/*
 * Multi-purpose Runnable that dispatches on kind to one of 27 numbered jobs or a default. Each job
 * casts first and second to the types that its kind expects, so a kind paired with the wrong
 * arguments throws ClassCastException. The jobs include completing chained futures, draining
 * serial queues, saving media files, showing dialogs and reporting task results. Three private
 * helpers hold the longer bodies for kinds 5, 8 and 21.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.StrictMode;
import android.view.View;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.messaging.FirebaseMessaging;
import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.IFO02010101new;

import java.io.IOException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicMarkableReference;

public final class TaskRunnable2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The int argument is ignored and kind is always 0.
     */
    public TaskRunnable2(ChainedFuture future, ListenableFuture input, int unusedKind) {
        this.kind = 0;
        this.first = future;
        this.second = input;
    }

    public TaskRunnable2(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * While the holder's results list is still null, the provider is queued in pending; once
     * results exists, the provider is resolved at once and its value is added. Locking on the
     * holder makes the null check and the add a single step for other code that also locks the
     * holder.
     */
    private final void addResult() {
        ResultHolder holder = (ResultHolder)this.first;
        ComponentProvider provider = (ComponentProvider)this.second;

        synchronized(holder) {
            if (holder.results == null) {
                holder.pending.add(provider);
            } else {
                holder.results.add(provider.get());
            }

        }
    }

    /**
     * Passes the value through StringUtils4.truncate with a limit of 1024 and stores it, marked as
     * changed, only if it differs from the current reference. An equal value returns without doing
     * anything, and only a real change submits a DispatchRunnable3 of kind 22 to the worker.
     */
    private final void saveTruncatedValue() {
        String value = (String)this.second;
        CachedValue metadata = ((SessionHolder2)this.first).core.metadata;

        metadata.getClass();
        String truncated = StringUtils4.truncate(1024, value);
        AtomicMarkableReference reference = (AtomicMarkableReference)metadata.valueRef;
        // Comparing and setting under the reference's lock stops two writers from both seeing the
        // old value and both submitting.
        synchronized(reference) {
            String current = (String)((AtomicMarkableReference)metadata.valueRef).getReference();
            // This is a null-safe inequality: true when exactly one side is null or the strings
            // differ; e.g. null against null counts as equal and returns.
            if ((truncated == null ? current == null : truncated.equals(current)) ^ true) {
                ((AtomicMarkableReference)metadata.valueRef).set(truncated, true);
            } else {
                return;
            }
        }

        Dispatcher dispatcher = (Dispatcher)metadata.dispatcher;
        dispatcher.worker.submit(new DispatchRunnable3(22, metadata));
    }

    private final void notifyListeners() {
        ListenerRegistry registry = (ListenerRegistry)this.first;
        GenerationalId id = (GenerationalId)this.second;
        Object lock = registry.lock;
        // Holding the registry lock for the whole loop keeps the listener list from changing
        // mid-iteration, and each listener gets notifyResult(id, false) in list order.
        synchronized(lock) {
            ArrayList listeners = registry.listeners;
            int index = 0;
            for(int size = listeners.size(); index < size; ++index) {
                Callback3 listener = (Callback3)listeners.get(index);
                listener.notifyResult(id, false);
            }

        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Passes the input future's outcome on to the chained future. Cancellation cancels it
            // without interrupting, and a failure becomes its failure. In every case
            // setValue(null) runs afterwards from the finally block.
            case 0: {
                ChainedFuture future = (ChainedFuture) this.first;
                Future input = (ListenableFuture) this.second;
                try {
                    if (input.isCancelled()) {
                        future.input = null;
                        future.cancel(false);
                    } else {
                        try {
                            // getDone is called only to surface a failure; a successful value is
                            // discarded.
                            FutureResults.getDone(input);
                        } catch (Throwable e) {
                            // an ExecutionException carries the real failure as its cause
                            future.setFailure(e instanceof ExecutionException ? e.getCause() : e);
                        }
                    }
                } finally {
                    future.setValue(null);
                }
                return;
            }
            case 1:
                ((ChainedFuture) this.first).setValue((StepResult) this.second);
                return;
            // The queue is told to schedule its next entry even if the task throws, so one failing
            // task cannot stall the queue.
            case 2: {
                SerialQueue queue = (SerialQueue) this.first;
                Runnable task = (Runnable) this.second;
                try {
                    task.run();
                } finally {
                    queue.scheduleNext();
                }
                return;
            }
            case 3: {
                TaskContext context = (TaskContext) this.first;
                // The handler receives the UUID in its string form.
                String id = ((UUID) this.second).toString();
                IdTasks.handle(context, id);
                return;
            }
            // Delivers the provider to the slot's waiting listener once only.
            case 4: {
                ResultSlot slot = (ResultSlot) this.first;
                ComponentProvider provider = (ComponentProvider) this.second;
                // A second call finds that value is no longer EMPTY and fails with an
                // illegal-state error.
                if (slot.value == ResultSlot.EMPTY) {
                    ResultListener listener;
                    // The listener is swapped for the value under the slot lock and then called
                    // outside it; clearing the field drops the slot's reference to the listener.
                    synchronized (slot) {
                        listener = slot.listener;
                        slot.listener = null;
                        slot.value = provider;
                    }
                    listener.onResult(provider);
                } else {
                    Failures.illegalState("provide() can be called only once.");
                }
                return;
            }
            case 5:
                addResult();
                return;
            case 6: {
                List entries = (List) this.first;
                StateSnapshot snapshot = (StateSnapshot) this.second;
                // For each entry, checks the snapshot's value and emits either a BlockedState with
                // the check's reason code or the shared AllowedState to that entry's sink.
                for (ConstraintEntry entry : (Iterable<ConstraintEntry>) entries) {
                    Object value = snapshot.value;
                    ConstraintCheck check = entry.check;
                    ConstraintState state;
                    if (check.isBlocked(value)) {
                        state = new BlockedState(check.reasonCode());
                    } else {
                        state = AllowedState.INSTANCE;
                    }
                    entry.sink.emit(state);
                }
                return;
            }
            case 7:
                ((FlagStore) this.first).put((String) this.second, Boolean.FALSE);
                return;
            case 8:
                saveTruncatedValue();
                return;
            case 9: {
                ThreadSettings settings = (ThreadSettings) this.first;
                Runnable task = (Runnable) this.second;
                // The priority, and the StrictMode policy when one is given, stay in force on this
                // thread after the task ends, because nothing restores them.
                android.os.Process.setThreadPriority(settings.priority);
                StrictMode.ThreadPolicy policy = settings.threadPolicy;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
                task.run();
                return;
            }
            // Sets a three-line error on the text input layout: the invalid-format message, the
            // expected pattern, and an example built from today's date in the watcher's format.
            case 10: {
                com.google.android.material.datepicker.g watcher = (com.google.android.material.datepicker.g) this.first;
                String pattern = (String) this.second;
                TextInputLayout layout = watcher.b;
                DateFormat format = watcher.o;
                Context context = layout.getContext();
                String invalidFormat = context.getString(R.string.mtrl_picker_invalid_format);
                // Spaces become non-breaking spaces so the pattern and the example do not wrap in
                // the middle.
                String useFormat = String.format(context.getString(R.string.mtrl_picker_invalid_format_use),
                        pattern.replace(' ', '\u00a0'));
                String example = context.getString(R.string.mtrl_picker_invalid_format_example);
                long now = CalendarHelper.today().getTimeInMillis();
                layout.setError(invalidFormat + "\n" + useFormat + "\n"
                        + String.format(example, format.format(new Date(now)).replace(' ', '\u00a0')));
                watcher.a();
                return;
            }
            case 11:
                ((UpdateHandler) this.first).handle((UpdateItem) this.second);
                return;
            case 12: {
                Callable task = (Callable) this.first;
                SettableResult result = (CallableResult) ((ResultBinding) this.second).target;
                // The callable's value, or any Exception it throws, goes into the bound result, so
                // only an Error can escape run.
                try {
                    result.set(task.call());
                } catch (Exception e) {
                    result.setError(e);
                }
                return;
            }
            case 13:
                ((IntentHandler) this.first).handle((Intent) this.second);
                return;
            // Inserts an image entry for the name into the media collection, queries its _data
            // column for the file path and posts a SaveResult. On success the result holds the
            // path, uri and values; if any step throws, it holds only the message.
            case 14: {
                MediaSaver saver = (MediaSaver) this.first;
                String name = (String) this.second;
                // Declared outside the try so the finally block can close it whichever step fails.
                Cursor cursor = null;
                try {
                    ContentValues values = new ContentValues();
                    Uri collection = MediaSaver.mediaCollectionUri(values);
                    Uri uri = saver.insertImageFile(name, values, collection);
                    cursor = saver.contentResolver.query(uri, new String[]{"_data"}, null, null, null);
                    int column = cursor.getColumnIndexOrThrow("_data");
                    // The first row's _data value is the file path of the inserted item.
                    cursor.moveToFirst();
                    String path = cursor.getString(column);
                    SaveResult success = new SaveResult();
                    success.success = true;
                    success.path = path;
                    success.uri = uri;
                    success.error = null;
                    success.values = values;
                    saver.result.post(success);
                } catch (Exception e) {
                    String message = e.getMessage();
                    SaveResult failure = new SaveResult();
                    failure.success = false;
                    failure.path = null;
                    failure.uri = null;
                    failure.error = message;
                    failure.values = null;
                    saver.result.post(failure);
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                return;
            }
            case 15: {
                MediaSaver saver = (MediaSaver) this.first;
                ContentResolver resolver = (ContentResolver) this.second;
                Object data = saver.result.data;
                // NOT_SET means nothing has been posted yet, and then no update is made.
                SaveResult saved = (SaveResult) (data == ObservableValue.NOT_SET ? null : data);
                if (saved != null) {
                    // The values are cleared first, so the update writes only is_pending and not
                    // the columns from the insert.
                    saved.values.clear();
                    // the file is complete, so it is no longer pending
                    saved.values.put("is_pending", Integer.valueOf(0));
                    resolver.update(saved.uri, saved.values, null, null);
                }
                return;
            }
            case 16: {
                FirebaseMessaging messaging = (FirebaseMessaging) this.first;
                TaskSource source = (TaskSource) this.second;
                // The task source gets a null result after a(true) returns, or its task fails with
                // the IOException.
                try {
                    messaging.a(true);
                    source.setResult(null);
                } catch (IOException e) {
                    source.task.setException(e);
                }
                return;
            }
            case 17:
                ((EventDispatcher) this.first).dispatch((QueuedEvent) this.second);
                return;
            case 18: {
                ValueLoader loader = (ValueLoader) this.first;
                TaskSource source = (TaskSource) this.second;
                // The task source gets the loaded value, or its task fails with the thrown
                // exception.
                try {
                    source.setResult(loader.load());
                } catch (Exception e) {
                    source.task.setException(e);
                }
                return;
            }
            case 19: {
                JobService service = (JobInfoSchedulerService) this.first;
                JobParameters params = (JobParameters) this.second;
                int schedulerState = JobInfoSchedulerService.b;
                // Passing false tells the job scheduler that the job is done and should not be
                // rescheduled.
                service.jobFinished(params, false);
                return;
            }
            // Opens a record dialog in the view's context with the account code, the page title
            // and record entries 3, 13 and 14.
            case 20: {
                View view = (View) this.first;
                RecordPage page = (RecordPage) this.second;
                Context context = view.getContext();
                String code = page.session.account.code;
                COM02010101 record = page.record;
                String firstEntry = record.getEntry(3);
                String secondEntry = record.getEntry(13);
                String title = page.title;
                String thirdEntry = record.getEntry(14);
                RecordDialog dialog = new RecordDialog(context, code, firstEntry, 0, secondEntry, title, thirdEntry, record);
                dialog.setup();
                dialog.show();
                return;
            }
            case 21:
                notifyListeners();
                return;
            // Opens an info dialog with the account code, the shared info list, the page's record
            // and a kind 22 action.
            case 22: {
                View view = (View) this.first;
                InfoPage page = (InfoPage) this.second;
                Context context = view.getContext();
                String code = page.session.account.code;
                InfoList infoList = IFO02010101new.infoList;
                COM02010101 record = page.record;
                KindAction action = new KindAction(22);
                InfoDialog dialog = new InfoDialog(context, code, infoList, record, action);
                dialog.setup();
                dialog.show();
                return;
            }
            // Sends one upload to the configured destination at HIGHEST priority; because every
            // exception is caught, the latch is always counted down and a waiter is released.
            case 23: {
                UploadTrigger trigger = (UploadTrigger) this.first;
                CountDownLatch latch = (CountDownLatch) this.second;
                try {
                    UploadConfig config = trigger.config;
                    Priority priority = Priority.HIGHEST;
                    Destination destination = ((Destination) config.destination).withPriority(priority);
                    UploadRuntime.getInstance().uploader.upload(destination, 1);
                } catch (Exception e) {
                    // failures are ignored; the latch is released either way
                }
                latch.countDown();
                return;
            }
            case 24:
                ((FontListener) this.first).onFontLoaded((Typeface) this.second);
                return;
            case 25: {
                ThumbnailHolder holder = (ThumbnailHolder) this.first;
                String path = (String) this.second;
                View root = holder.root;
                int width = root.getWidth();
                int height = root.getHeight();
                // A thumbnail is loaded only once the root view has a positive width and height;
                // before layout, the call does nothing.
                if (width > 0 && height > 0) {
                    AsyncTask running = holder.loadTask;
                    // A load that is still running is cancelled with interruption and dropped, so
                    // only the new task is tracked.
                    if (running != null) {
                        running.cancel(true);
                        holder.loadTask = null;
                    }
                    holder.imageView.setImageDrawable(null);
                    // The old image is cleared, and then a new ThumbnailTask sized to the root
                    // view is started and kept as the holder's loadTask.
                    Resources resources = root.getResources();
                    (holder.loadTask = new ThumbnailTask(resources, path, width, height, holder)).execute(new Void[0]);
                }
                return;
            }
            case 26: {
                SyncHandler handler = (SyncHandler) this.first;
                SyncItem item = (SyncItem) this.second;
                ((SyncTarget) handler.target).apply(item, 3);
                return;
            }
            // Works like kind 2, except that the task is in first and the queue in second.
            default: {
                Runnable task = (Runnable) this.first;
                SerialQueue queue = (SerialQueue) this.second;
                try {
                    task.run();
                } finally {
                    queue.scheduleNext();
                }
                return;
            }
        }
    }
}
