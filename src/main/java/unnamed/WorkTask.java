/*
 * Runnable whose type picks one of eight jobs, using three untyped slots cast per type. Types 0 to
 * 4 and the default each do a small task: store a key/value pair, finish a view transition, set up
 * emoji font loading, handle a messaging intent, run an action, or supply a value to a callback
 * unless a flag is set. Type 6 starts a work request and registers a type-5 instance of this class
 * as its completion listener. Type 5 then clears the finished wrapper and notifies callbacks; both
 * steps run under the registry lock.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.work.impl.model.WorkSpec;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class WorkTask implements Runnable {

    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    public WorkTask(Object first, Object second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    private void completeTask() {
        ListenerRegistry listenerRegistry = (ListenerRegistry) this.first;
        ListenableFuture2 future = (ListenableFuture2) this.second;
        WorkerWrapper workerWrapper = (WorkerWrapper) this.third;
        listenerRegistry.getClass();
        // A failed or interrupted wait leaves this true, so the callbacks are told the work
        // succeeded.
        boolean result = true;
        try {
            result = ((Boolean) future.inner.get()).booleanValue();
        } catch (InterruptedException | ExecutionException ignored) {
        }
        synchronized (listenerRegistry.lock) {
            WorkGenerationalId generationalId = StringUtils.toGenerationalId(workerWrapper.workSpec);
            String workSpecId = generationalId.workSpecId;
            // The entry is removed only if it still points at this wrapper, so a newer wrapper
            // stored under the same id stays.
            if (listenerRegistry.getWrapper(workSpecId) == workerWrapper) {
                listenerRegistry.removeWrapper(workSpecId);
            }
            WorkManagerHelper.getInstance().getClass();
            ArrayList callbacks = listenerRegistry.callbacks;
            // Every registered callback receives the id and result while the lock is held.
            int size = callbacks.size();
            for (int i = 0; i < size; i++) {
                ((Callback3) callbacks.get(i)).notifyResult(generationalId, result);
            }
        }
    }

    /**
     * Starts work for the holder's id unless it cannot. A missing spec, a generation mismatch, or
     * a run of another generation each post TaskRunnable2 type 21 with the id to the task executor
     * instead.
     */
    private void startUniqueWork() {
        TaskDispatcher taskDispatcher = (TaskDispatcher) this.first;
        ModelHolder modelHolder = (ModelHolder) this.second;
        ListenerRegistry listenerRegistry = (ListenerRegistry) taskDispatcher.listener;
        listenerRegistry.getClass();
        WorkGenerationalId workGenerationalId = modelHolder.model;
        String workSpecId = workGenerationalId.workSpecId;
        ArrayList list = new ArrayList();
        WorkSpec workSpec = (WorkSpec) listenerRegistry.database.runInTransaction(new LoadWorkSpecTask(listenerRegistry, list, workSpecId, 1));
        if (workSpec == null) {
            WorkManagerHelper.getInstance().getClass();
            ((TaskExecutor) listenerRegistry.executors.taskExecutor).execute(new TaskRunnable2(listenerRegistry, 21, workGenerationalId));
            return;
        }
        synchronized (listenerRegistry.lock) {
            if (listenerRegistry.isWorkRunning(workSpecId)) {
                // Reads the first holder in the running id's pending set. A matching generation
                // adds this request to the set, so it shares the run already in progress.
                Set pending = (Set) listenerRegistry.pendingRequests.get(workSpecId);
                if (((ModelHolder) pending.iterator().next()).model.generation == workGenerationalId.generation) {
                    pending.add(modelHolder);
                    WorkManagerHelper.getInstance().getClass();
                } else {
                    ((TaskExecutor) listenerRegistry.executors.taskExecutor).execute(new TaskRunnable2(listenerRegistry, 21, workGenerationalId));
                }
                return;
            }
            // A spec whose stored generation differs from the requested one is not started.
            if (workSpec.getGeneration() != workGenerationalId.generation) {
                ((TaskExecutor) listenerRegistry.executors.taskExecutor).execute(new TaskRunnable2(listenerRegistry, 21, workGenerationalId));
                return;
            }
            // ConfirmTask bundles the registry's context, factory, executors and database with the
            // spec and the list filled by the load.
            ConfirmTask confirmTask = new ConfirmTask(listenerRegistry.appContext, listenerRegistry.workerFactory, listenerRegistry.executors, listenerRegistry, listenerRegistry.database, workSpec, list);
            WorkerWrapper workerWrapper = new WorkerWrapper(confirmTask);
            BaseLifecycle baseLifecycle = (BaseLifecycle) workerWrapper.params.context;
            Scope scope = QrCodeEncoder.getDefault();
            baseLifecycle.getClass();
            ListenableFuture2 future = Checks.chain(CameraHelper.bind(baseLifecycle, scope), new WrapperCollector(workerWrapper, null, 1));
            // The type-5 listener runs on the task executor and synchronizes on the same lock
            // before reading the wrapper map.
            future.inner.addListener(new WorkTask(listenerRegistry, future, workerWrapper, 5), (TaskExecutor) listenerRegistry.executors.taskExecutor);
            // Records the wrapper and a new pending set holding just this request, both under the
            // id.
            listenerRegistry.wrappers.put(workSpecId, workerWrapper);
            HashSet requests = new HashSet();
            requests.add(modelHolder);
            listenerRegistry.pendingRequests.put(workSpecId, requests);
        }
        WorkManagerHelper.getInstance().getClass();
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                KeyReporter reporter = (KeyReporter) this.first;
                String key = (String) this.second;
                String value = (String) this.third;
                KeyController controller = reporter.controller;
                try {
                    ((KeyValueStore) controller.metadata.store).put(key, value);
                } catch (IllegalArgumentException e) {
                    // Outside a debuggable app the failed put is dropped and the task ends
                    // normally.
                    Context context = controller.context;
                    // rethrow only when the app is debuggable
                    if (context != null && (context.getApplicationInfo().flags & 2) != 0) {
                        throw e;
                    }
                }
                return;
            case 1:
                // The transition is ended on the parent before the animation callback receives the
                // fragment state.
                View view = (View) this.second;
                FragmentState fragmentState = (FragmentState) this.third;
                ((ViewGroup) this.first).endViewTransition(view);
                ((Payload) fragmentState.animationHolder.callback).dispatch(fragmentState);
                return;
            case 2:
                AppContextProvider appContextProvider = (AppContextProvider) this.first;
                CameraHelper cameraHelper = (CameraHelper) this.second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                try {
                    OrientationHelper2 fontConfig = BaseConfig.createFontConfig(appContextProvider.context);
                    // A missing font config is thrown here so the catch below reports it and shuts
                    // the executor down, the same as any other failure.
                    if (fontConfig == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    EmojiProcessor emojiProcessor = (EmojiProcessor) fontConfig.layoutManager;
                    // The executor is set under the processor's lock before loading starts.
                    synchronized (emojiProcessor.lock) {
                        emojiProcessor.executor = threadPoolExecutor;
                    }
                    ((FontCallback) fontConfig.layoutManager).load(new ExecutorShutdownCallback(cameraHelper, threadPoolExecutor));
                    return;
                } catch (Throwable e) {
                    cameraHelper.onFailure(e);
                    threadPoolExecutor.shutdown();
                    return;
                }
            case 3:
                FirebaseMessagingService firebaseMessagingService = (FirebaseMessagingService) this.first;
                Intent intent = (Intent) this.second;
                Callback2 callback2 = (Callback2) this.third;
                // The callback is completed in finally, so it fires even if handling the intent
                // throws.
                try {
                    firebaseMessagingService.b(intent);
                    return;
                } finally {
                    callback2.complete(null);
                }
            case 4:
                AtomicBoolean cancelled = (AtomicBoolean) this.first;
                CompletionCallback completionCallback = (CompletionCallback) this.second;
                Action action = (Action) this.third;
                // The flag is read once, before the action runs; setting it later does not stop a
                // running action.
                if (cancelled.get()) {
                    return;
                }
                try {
                    action.execute();
                    // onSuccess is reached only after execute returns; any throwable goes to
                    // onError instead.
                    completionCallback.onSuccess(null);
                    return;
                } catch (Throwable e) {
                    completionCallback.onError(e);
                    return;
                }
            case 5:
                completeTask();
                return;
            case 6:
                startUniqueWork();
                return;
            default:
                AtomicBoolean stopped = (AtomicBoolean) this.first;
                CompletionCallback resultCallback = (CompletionCallback) this.second;
                LazyValueSupplier lazyValueSupplier = (LazyValueSupplier) this.third;
                // Works like type 4, but the supplier's value is passed to onSuccess.
                if (stopped.get()) {
                    return;
                }
                try {
                    resultCallback.onSuccess(lazyValueSupplier.get());
                    return;
                } catch (Throwable e) {
                    resultCallback.onError(e);
                    return;
                }
        }
    }
}
