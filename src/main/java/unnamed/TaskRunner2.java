/*
 * Runs one piece of deferred work selected by the kind code fixed at construction. The owner is
 * usually the object that gets acted on, and the task is the payload handed to it. For the
 * executor kinds, task also records the runnable currently executing, and toString reads it. For
 * most kinds, run() casts owner and task to the types that kind expects and does one UI, map,
 * network or callback step. Kinds 20 and 28, and any kind not listed in run(), instead loop over
 * queued runnables and report failures back to the owner. A runner built with a kind whose owner
 * does not match the expected type fails with a ClassCastException on the first cast.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.model.WorkSpec;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.measurement.internal.zzoh;
import com.google.common.util.concurrent.ListenableFuture;
import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.HAN02010101_otherorg;
import com.meltedor.appofficer63.IFO02010101new;
import com.meltedor.appofficer63.LGI02010101;
import com.meltedor.appofficer63.MAP02010101New;
import com.meltedor.appofficer63.SNA02010101;
import com.meltedor.service.serviceReturnData;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

/* A runnable whose work is selected by {@code kind}. */
public final class TaskRunner2 implements Runnable {
    /**
     * Selects the branch in run(), execute() and toString(). It never changes after construction.
     */
    public final int kind;
    /**
     * This is not final because runBatch and the drain loops reassign it to each runnable they
     * pick up. The drain loops set it back to null after each one finishes.
     */
    public Object task;
    /**
     * Its type depends on kind: a SequentialExecutor for the drain kinds, an xk1 for kind 20, a
     * ug1 for kind 19, and so on.
     */
    public final Object owner;

    // The kind argument is ignored; this constructor always builds kind 19.
    public TaskRunner2(ug1 owner, qg1 task, int ignoredKind) {
        // Fixing the kind here means run() always takes the item-recovery branch for these
        // arguments.
        this.kind = 19;
        this.owner = owner;
        this.task = task;
    }

    /**
     * Wraps execute() for kind 28. If an Error escapes while a drain is in progress, runState is
     * put back to 1 under the queue lock. Otherwise it would stay at 4, and every later drain
     * would stop at the claim step.
     */
    private final void runGuarded() {
        try {
            execute();
        } catch (Error e) {
            synchronized (((SequentialExecutor) this.owner).queue) {
                ((SequentialExecutor) this.owner).runState = 1;
            }
            throw e;
        }
    }

    /**
     * Runs the current task, then keeps pulling more work from the xk1 owner through U() until
     * that returns null.
     */
    private final void runBatch() {
        try {
            int count = 0;
            while (true) {
                // A failing task is passed to m20.q together with il0.b and does not end the
                // batch. The loop goes on to the next runnable.
                try {
                    ((Runnable) this.task).run();
                } catch (Throwable e) {
                    m20.q(il0.b, e);
                }
                // The count is never reset. Once 16 tasks have run, the yield check below is made
                // after every later task.
                count++;
                Runnable next = ((xk1) this.owner).U();
                if (next == null) {
                    return;
                }
                this.task = next;
                // After 16 tasks in a row, hand the worker back to the dispatcher if it asks for it.
                if (count >= 16) {
                    xk1 dispatcher = (xk1) this.owner;
                    if (nf3.s(dispatcher.p, dispatcher)) {
                        xk1 target = (xk1) this.owner;
                        // Passes this runner to nf3.r and returns, so the remaining tasks are left
                        // for that call to run instead of this loop.
                        nf3.r(target.p, target, this);
                        return;
                    }
                }
            }
        } catch (Throwable t) {
            // Only something thrown outside the per-task catch gets here, such as a failure in U()
            // or nf3. The counter xk1.t is decremented under dispatcher.s before the exception is
            // rethrown.
            xk1 dispatcher = (xk1) this.owner;
            synchronized (dispatcher.s) {
                xk1.t.decrementAndGet(dispatcher);
            }
            throw t;
        }
    }

    /**
     * Drains the SequentialExecutor queue on the calling thread, one runnable at a time, until the
     * queue is empty.
     */
    private final void drainQueue() {
        Runnable runnable;
        boolean interrupted = false;
        // Set to 1 after the first pass takes the RUNNING state, so later passes only poll.
        int claimed = 0;
        while (true) {
            try {
                synchronized (((SequentialExecutor) this.owner).queue) {
                    if (claimed == 0) {
                        // By toString's mapping, 1 is IDLE, 2 QUEUING, 3 QUEUED and 4 RUNNING. If
                        // the state is already 4, another drain owns the queue and this one
                        // returns without polling.
                        int state = ((SequentialExecutor) this.owner).runState;
                        if (state != 4) {
                            ((SequentialExecutor) this.owner).sequence++;
                            ((SequentialExecutor) this.owner).runState = 4;
                            claimed = 1;
                        } else {
                            return;
                        }
                    }
                    // Polling and clearing runState happen under the same lock that guards the
                    // queue. A runnable added after the queue is found empty is therefore never
                    // stranded while the state still says RUNNING.
                    runnable = (Runnable) ((SequentialExecutor) this.owner).queue.poll();
                    this.task = runnable;
                    if (runnable == null) {
                        ((SequentialExecutor) this.owner).runState = 1;
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                            return;
                        }
                        return;
                    }
                }
                // Clears the thread's interrupt flag before each task so that one task's interrupt
                // does not leak into the next. The flags are ORed together and restored once the
                // drain ends.
                interrupted |= Thread.interrupted();
                try {
                    runnable.run();
                    this.task = null;
                } catch (RuntimeException e) {
                    Logger logger = SequentialExecutor.logger;
                    Level level = Level.SEVERE;
                    String description = String.valueOf(runnable);
                    // The extra 35 is the length of the fixed prefix "Exception while executing
                    // runnable ", so the builder never has to grow.
                    StringBuilder builder = new StringBuilder(description.length() + 35);
                    builder.append("Exception while executing runnable ");
                    builder.append(description);
                    logger.log(level, builder.toString(), e);
                    // A RuntimeException is logged and the loop continues with the next runnable.
                    // Errors and other throwables clear the task and are rethrown.
                    this.task = null;
                } catch (Throwable t) {
                    this.task = null;
                    throw t;
                }
            } catch (Throwable t) {
                // Restores any interrupt seen during the drain before the throwable propagates, so
                // it is not lost.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw t;
            }
        }
    }

    /**
     * Kind 28 drains a SequentialExecutor owner. Every other kind runs the second loop, so calling this with any
     * other owner type fails at the cast.
     */
    public void execute() {
        // Kind 28 arrives here through runGuarded. Every other kind that reaches execute() comes
        // from the default branch of run().
        switch (this.kind) {
            case 28:
                drainQueue();
                return;
            default: {
                Runnable runnable;
                boolean interrupted = false;
                int claimed = 0;
                while (true) {
                    // This differs from drainQueue in one way: the task is cleared in a finally
                    // block, so it is also cleared when a task throws an Error.
                    try {
                        // Same claim, poll and interrupt handling as drainQueue, but the owner is
                        // cast to SequentialExecutor. Only kinds whose owner is one may reach this branch.
                        synchronized (((SequentialExecutor) this.owner).queue) {
                            if (claimed == 0) {
                                int state = ((SequentialExecutor) this.owner).runState;
                                if (state != 4) {
                                    ((SequentialExecutor) this.owner).sequence++;
                                    ((SequentialExecutor) this.owner).runState = 4;
                                    claimed = 1;
                                } else {
                                    return;
                                }
                            }
                            runnable = (Runnable) ((SequentialExecutor) this.owner).queue.poll();
                            this.task = runnable;
                            if (runnable == null) {
                                ((SequentialExecutor) this.owner).runState = 1;
                                if (interrupted) {
                                    Thread.currentThread().interrupt();
                                    return;
                                }
                                return;
                            }
                        }
                        interrupted |= Thread.interrupted();
                        // The running runnable stays in task until the finally block, so toString
                        // can report it while it runs.
                        try {
                            runnable.run();
                        } catch (RuntimeException e) {
                            Logger logger = SequentialExecutor.logger;
                            Level level = Level.SEVERE;
                            String description = String.valueOf(runnable);
                            StringBuilder builder = new StringBuilder(description.length() + 35);
                            builder.append("Exception while executing runnable ");
                            builder.append(description);
                            logger.log(level, builder.toString(), e);
                        } finally {
                            this.task = null;
                        }
                    } catch (Throwable t) {
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                        throw t;
                    }
                }
            }
        }
    }

    @Override
    public final String toString() {
        // Used when runState is 1. Any value other than 1 through 4 prints "null".
        String stateName = "IDLE";
        Object target = this.owner;
        switch (this.kind) {
            case 0:
                // Kind 0 prints the simple class name with one entry holding the callback, through
                // the hr0/wu1 chain.
                hr0 helper = new hr0(TaskRunner2.class.getSimpleName());
                d04 callback = (d04) target;
                wu1 entry = new wu1(1);
                ((wu1) helper.p).o = entry;
                helper.p = entry;
                entry.n = callback;
                return helper.toString();
            // Prints the running runnable if there is one; otherwise it prints the executor's
            // state name. For example, runState 2 with no task gives
            // "SequentialExecutorWorker{state=QUEUING}".
            case 28:
                Runnable running = (Runnable) this.task;
                if (running != null) {
                    return "SequentialExecutorWorker{running=" + running + "}";
                }
                StringBuilder stateBuilder = new StringBuilder("SequentialExecutorWorker{state=");
                int state = ((SequentialExecutor) target).runState;
                if (state != 1) {
                    stateName = state != 2 ? state != 3 ? state != 4 ? "null" : "RUNNING" : "QUEUED" : "QUEUING";
                }
                stateBuilder.append(stateName);
                stateBuilder.append("}");
                return stateBuilder.toString();
            // Produces the same text as kind 28, but with presized builders. The 34 is the length
            // of "SequentialExecutorWorker{running=" plus "}", and the 32 is the length of
            // "SequentialExecutorWorker{state=" plus "}".
            case 29:
                Runnable current = (Runnable) this.task;
                if (current != null) {
                    String description = String.valueOf(current);
                    StringBuilder runningBuilder = new StringBuilder(description.length() + 34);
                    runningBuilder.append("SequentialExecutorWorker{running=");
                    runningBuilder.append(description);
                    runningBuilder.append("}");
                    return runningBuilder.toString();
                }
                int workerState = ((SequentialExecutor) target).runState;
                if (workerState != 1) {
                    stateName = workerState != 2 ? workerState != 3 ? workerState != 4 ? "null" : "RUNNING" : "QUEUED" : "QUEUING";
                }
                StringBuilder idleBuilder = new StringBuilder(stateName.length() + 32);
                idleBuilder.append("SequentialExecutorWorker{state=");
                idleBuilder.append(stateName);
                idleBuilder.append("}");
                return idleBuilder.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Leaves task null. The owner must therefore be the thing the chosen kind reads, such as the
     * SequentialExecutor for the drain kinds.
     */
    public TaskRunner2(Executor executor, int kind) {
        this.kind = kind;
        this.owner = executor;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 0 completes a future and then records a trigger in the callback's storage.
            case 0:
                d04 callback = (d04) this.owner;
                ListenableFuture future = (ListenableFuture) this.task;
                // If the future is an r0 whose o() reports a failure, that failure goes straight
                // to the callback without calling sy0.b.
                if (future instanceof r0) {
                    Throwable failure = ((r0) future).o();
                    if (failure != null) {
                        callback.b(failure);
                        return;
                    }
                }
                try {
                    // Any failure thrown here is sent to callback.b and ends the run. An
                    // ExecutionException is unwrapped to its cause first.
                    sy0.b(future);
                } catch (ExecutionException e) {
                    callback.b(e.getCause());
                    return;
                } catch (RuntimeException e) {
                    callback.b(e);
                    return;
                } catch (Error e) {
                    callback.b(e);
                    return;
                }
                i14 measurement = (i14) callback.o;
                measurement.y();
                uy3 runtime = (uy3) measurement.b;
                ux3 storage = runtime.q;
                uy3.j(storage);
                // The storage's sparse array of source id to timestamp gets the trigger's o as key
                // and n as value. An existing key is overwritten.
                SparseArray<Long> sources = storage.F();
                zzoh trigger = (zzoh) callback.n;
                sources.put(trigger.o, trigger.n);
                ux3 updatedStorage = runtime.q;
                uy3.j(updatedStorage);
                // SparseArray keeps its keys in ascending order, so the two arrays stay
                // index-aligned. For example, {3:100} plus a trigger (5, 200) gives uriSources [3,
                // 5] and uriTimestamps [100, 200].
                int[] sourceIds = new int[sources.size()];
                long[] timestamps = new long[sources.size()];
                for (int index = 0; index < sources.size(); index++) {
                    sourceIds[index] = sources.keyAt(index);
                    timestamps[index] = sources.valueAt(index).longValue();
                }
                Bundle bundle = new Bundle();
                bundle.putIntArray("uriSources", sourceIds);
                bundle.putLongArray("uriTimestamps", timestamps);
                updatedStorage.z.z(bundle);
                // After the bundle is written, u is cleared, v is set to 1, the success is logged,
                // and Y() is called last.
                measurement.u = false;
                measurement.v = 1;
                ax3 log = runtime.r;
                uy3.l(log);
                log.y.b(trigger.b, "Successfully registered trigger URI");
                measurement.Y();
                return;
            case 1:
                // Kind 1 first notifies the menu callback through onSelect, then deals with the
                // popup.
                h3 popup = (h3) this.task;
                k3 presenter = (k3) this.owner;
                ActionModeMenu menuBuilder = presenter.o;
                if (menuBuilder != null) {
                    MenuCallback menuCallback = menuBuilder.menuCallback;
                    if (menuCallback != null) {
                        menuCallback.onSelect(menuBuilder);
                    }
                }
                View anchorView = (View) presenter.t;
                // The popup is handled only while the anchor view is attached to a window, that
                // is, while its window token is non-null.
                if (anchorView != null && anchorView.getWindowToken() != null) {
                    if (!popup.b()) {
                        if (popup.e != null) {
                            // If b() is false, d(0, 0, false, false) is called only when popup.e
                            // is set, and only then is the popup stored in E. If b() is true, it
                            // is stored without the call.
                            popup.d(0, 0, false, false);
                            presenter.E = popup;
                        }
                    } else {
                        presenter.E = popup;
                    }
                }
                // G is cleared whichever path was taken above, including when the anchor is
                // detached.
                presenter.G = null;
                return;
            case 2:
                ((y3) this.task).b = this.owner;
                return;
            case 3:
                ((Application) this.task).unregisterActivityLifecycleCallbacks((y3) this.owner);
                return;
            case 4:
                // Kind 4 calls a reflected method on the task with the owner token and FALSE. It
                // uses the three-argument form z3.d when that exists and z3.e otherwise.
                Object token = this.owner;
                try {
                    Method method = z3.d;
                    if (method != null) {
                        method.invoke(this.task, token, Boolean.FALSE, "AppCompat recreation");
                        return;
                    }
                    z3.e.invoke(this.task, token, Boolean.FALSE);
                    return;
                } catch (RuntimeException e) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown. Subclasses and every other throwable are swallowed.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                    return;
                } catch (Throwable ignored) {
                    return;
                }
            case 5:
                try {
                    ((ro) this.owner).n.put((BaseRequest) this.task);
                    return;
                } catch (InterruptedException ignored) {
                    // If interrupted while waiting, the request is dropped and the interrupt flag
                    // is restored for the caller.
                    Thread.currentThread().interrupt();
                    return;
                }
            case 6:
                // Kind 6 delivers the loaded typeface to the holder's listener. If the listener is
                // null, nothing happens.
                JsonResponseHandler fontHolder = (JsonResponseHandler) this.task;
                Typeface typeface = (Typeface) this.owner;
                FontListener fontTarget = (FontListener) fontHolder.target;
                if (fontTarget != null) {
                    fontTarget.onFontLoaded(typeface);
                    return;
                }
                return;
            case 7:
                // Kind 7 passes the camera to the scanner view, wrapped with the camera id. A null
                // camera is passed on as null rather than wrapped.
                ArgDispatchTask cameraTask = (ArgDispatchTask) this.owner;
                QrScannerView scannerView = ((CameraThread) cameraTask.payload).scanner;
                Camera camera = (Camera) this.task;
                int cameraId = cameraTask.arg;
                scannerView.setupCameraPreview(camera != null ? new kp(camera, cameraId) : null);
                return;
            case 8:
                // Kind 8 fills the spinner with the task's list and, in edit mode, copies the
                // patient's fields into the dialog.
                AddPatientDialog casualtyDialog = (AddPatientDialog) this.owner;
                ArrayList hospitals = (ArrayList) this.task;
                ArrayAdapter adapter = new ArrayAdapter(casualtyDialog.context, android.R.layout.simple_spinner_item, hospitals);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                casualtyDialog.carSpinner.setAdapter(adapter);
                // The fields are filled from the patient only in edit mode. Otherwise only the
                // spinner adapter is set.
                if (casualtyDialog.editMode) {
                    casualtyDialog.nameEdit.setText(casualtyDialog.patient.name);
                    int number = casualtyDialog.patient.age;
                    // An age of -1 shows an empty field, not "-1".
                    if (number != -1) {
                        casualtyDialog.ageEdit.setText(String.valueOf(number));
                    } else {
                        casualtyDialog.ageEdit.setText("");
                    }
                    casualtyDialog.memoEdit.setText(String.valueOf(casualtyDialog.patient.memo));
                    casualtyDialog.addButton.setText("確定編輯");
                    casualtyDialog.caseHistoryTitle.setText("編輯後送傷患");
                    // 0 is View.VISIBLE, so the delete button appears only in edit mode.
                    casualtyDialog.deleteButton.setVisibility(0);
                    casualtyDialog.sexSpinner.setSelection(casualtyDialog.patient.sex);
                    casualtyDialog.levelSpinner.setSelection(casualtyDialog.patient.hurtLevel);
                    // The car spinner is positioned by the patient's callNo within the task list.
                    // The hospital spinner is positioned by the patient's hospital code, as text,
                    // within choiceListC.
                    int adapterIndex = hospitals.indexOf(casualtyDialog.patient.callNo);
                    int valueIndex = casualtyDialog.choiceListC.indexOf(String.valueOf(casualtyDialog.patient.hospitalCode));
                    casualtyDialog.carSpinner.setSelection(adapterIndex);
                    casualtyDialog.hospitalSpinner.setSelection(valueIndex);
                    return;
                }
                return;
            case 9:
                // Kind 9 rebuilds the owner's list of items from the JSON array held in the task.
                AddRecordDialog facilityList = (AddRecordDialog) ((TaskDispatcher4) this.owner).target;
                try {
                    facilityList.items.clear();
                    String json = (String) this.task;
                    JSONArray facilities = new JSONArray(json);
                    for (int index = 0; index < facilities.length(); index++) {
                        JSONObject facility = facilities.getJSONObject(index);
                        VoveItem item = new VoveItem();
                        item.code = facility.getString("PK");
                        item.adminNo = facility.getString("ComFacBizAdminNo");
                        // The value is discarded, but getString throws if the key is missing. That
                        // exception ends the whole parse in the catch below.
                        facility.getString("ComFacBizFactoryRegNo");
                        item.name = facility.getString("ComFacBizName");
                        item.address = facility.getString("ComFacBizAddr");
                        facility.getString("TWD97TM2X");
                        facility.getString("TWD97TM2Y");
                        item.distance = facility.getString("Distance");
                        item.reportUrl = facility.getString("ComReportLink");
                        item.detail = facility.getString("SystemRecode");
                        facilityList.items.add(item);
                    }
                    // The no-data text is made visible only when the array is empty.
                    if (facilities.length() == 0) {
                        ((TextView) facilityList.primaryView).setVisibility(0);
                    }
                    ((MultiViewAdapter) facilityList.adapter).refresh();
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 10:
                Activity activity = (Activity) this.task;
                // Kind 10 sends a logout request with two encoded fields: data, set to "logout",
                // and devno, set to the lowercased value of param 27.
                ArrayList params = new ArrayList();
                String action = StringUtils.encode("logout");
                params.add(new Pair("data", action));
                MapRescueDialog page = (MapRescueDialog) this.owner;
                String device = StringUtils.encode(page.appContext.getParam(27).toLowerCase());
                params.add(new Pair("devno", device));
                Context context = page.context;
                // Logout continues only when the response is exactly "true". Otherwise a ToastRunnable2
                // runnable, variant 0 or 1 depending on m20.c(context), runs on the UI thread.
                if (CameraHelper.postRequest(context, params).equals("true")) {
                    // Stops serviceReturnData if it appears among the running services, and stops
                    // scanning at the first match.
                    Iterator<ActivityManager.RunningServiceInfo> services = ((ActivityManager) context.getSystemService("activity")).getRunningServices(Integer.MAX_VALUE).iterator();
                    while (true) {
                        if (!services.hasNext()) {
                            break;
                        } else if (services.next().service.getClassName().equals("com.meltedor.service.serviceReturnData")) {
                            activity.stopService(new Intent(context, serviceReturnData.class));
                            break;
                        }
                    }
                    // The report summary is cleared before the login screen starts. That screen
                    // receives the raw lowercased device number and an empty deviceStatus.
                    FormHelper.clearReportSummary(page.appContext);
                    Bundle loginExtras = new Bundle();
                    loginExtras.putString("devno", page.appContext.getParam(27).toLowerCase());
                    loginExtras.putString("deviceStatus", "");
                    try {
                        Intent loginIntent = new Intent(context, LGI02010101.class);
                        loginIntent.putExtras(loginExtras);
                        context.startActivity(loginIntent);
                        activity.finish();
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                } else {
                    if (m20.c(context)) {
                        activity.runOnUiThread(new ToastRunnable2(this, 0));
                    } else {
                        activity.runOnUiThread(new ToastRunnable2(this, 1));
                    }
                    return;
                }
            case 11:
                Activity hostActivity = (Activity) this.task;
                // Kind 11 builds the same two request fields as kind 10, taken from menuPage.app.
                ArrayList requestParams = new ArrayList();
                String actionValue = StringUtils.encode("logout");
                requestParams.add(new Pair("data", actionValue));
                OrgChartDialog menuPage = (OrgChartDialog) this.owner;
                String deviceValue = StringUtils.encode(menuPage.app.getParam(27).toLowerCase());
                requestParams.add(new Pair("devno", deviceValue));
                Context pageContext = menuPage.context;
                // Same flow as kind 10, but for the org chart dialog and ToastRunnable3.
                if (CameraHelper.postRequest(pageContext, requestParams).equals("true")) {
                    // The service stop, summary clearing and login start match kind 10 step for
                    // step.
                    Iterator<ActivityManager.RunningServiceInfo> runningServices = ((ActivityManager) pageContext.getSystemService("activity")).getRunningServices(Integer.MAX_VALUE).iterator();
                    while (true) {
                        if (!runningServices.hasNext()) {
                            break;
                        } else if (runningServices.next().service.getClassName().equals("com.meltedor.service.serviceReturnData")) {
                            hostActivity.stopService(new Intent(pageContext, serviceReturnData.class));
                            break;
                        }
                    }
                    FormHelper.clearReportSummary(menuPage.app);
                    Bundle extras = new Bundle();
                    extras.putString("devno", menuPage.app.getParam(27).toLowerCase());
                    extras.putString("deviceStatus", "");
                    try {
                        Intent intent = new Intent(pageContext, LGI02010101.class);
                        intent.putExtras(extras);
                        pageContext.startActivity(intent);
                        hostActivity.finish();
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                } else {
                    if (m20.c(pageContext)) {
                        hostActivity.runOnUiThread(new ToastRunnable3(this, 0));
                    } else {
                        hostActivity.runOnUiThread(new ToastRunnable3(this, 1));
                    }
                    return;
                }
            case 12:
                // Kind 12 hands the task's WorkSpec to the owner's a.b.
                kj0.o().getClass();
                ((fe0) this.owner).a.b((WorkSpec) this.task);
                return;
            case 13:
                // Kind 13 sets the loader's d flag and the owner's n.n flag. It then removes the
                // task as a draw listener from the root view and clears n.b.
                q51 loader = q51.a();
                loader.getClass();
                l43.a();
                loader.d.set(true);
                ((zs0) this.owner).n.n = true;
                View rootView = ((zs0) this.owner).b;
                zs0 drawListener = (zs0) this.task;
                rootView.getViewTreeObserver().removeOnDrawListener(drawListener);
                ((zs0) this.owner).n.b.clear();
                return;
            case 14:
                ht0 pending = (ht0) this.task;
                // Kind 14 waits for the view to be measured, then records its size and alpha on
                // the pending entry.
                View measuredView = pending.f;
                // Retry until the view has been measured.
                if (measuredView.getMeasuredWidth() == 0) {
                    // Posts this same runner again, so the check repeats until getMeasuredWidth()
                    // is non-zero.
                    measuredView.post(this);
                    return;
                }
                // The measured width and height go into c and d before the view gets alpha e and
                // is handed to the owner's g().
                pending.c = measuredView.getMeasuredWidth();
                pending.d = measuredView.getMeasuredHeight();
                measuredView.setAlpha(pending.e);
                ((it0) this.owner).g(measuredView);
                return;
            case 15:
                j01 glideExecutor = (j01) this.owner;
                // When d is set, network access on this thread kills the process. That applies
                // while the task runs.
                if (glideExecutor.d) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                // Anything the task throws is caught here and not rethrown.
                try {
                    ((Runnable) this.task).run();
                    return;
                } catch (Throwable ignored) {
                    glideExecutor.c.getClass();
                    Log.isLoggable("GlideExecutor", 6);
                    return;
                }
            case 16:
                // Kind 16 adds one case marker for each entry in the task list. A null list does
                // nothing.
                HAN02010101_otherorg mapPage = (HAN02010101_otherorg) this.owner;
                List markers = (List) this.task;
                if (markers != null) {
                    for (int index = 0; index < markers.size(); index++) {
                        MarkerOptions options = MapUtils.buildCaseMarker((CaseInfo) markers.get(index), mapPage, mapPage.phoneSizePX);
                        MultiTaskHolder map = mapPage.mapController;
                        // A marker is skipped when the map controller is null or the built options
                        // have no b.
                        if (!(map == null || options.b == null)) {
                            map.addMarker(options);
                            mapPage.mapController.setMapCallback(mapPage.L0);
                        }
                    }
                    return;
                }
                return;
            case 17:
                HAN02010101_otherorg gpsPage = (HAN02010101_otherorg) this.owner;
                // Kind 17 adds two markers per record while the map exists: a vehicle marker that
                // carries the snippet, and a bitmap label marker at the same point.
                ArrayList gpsList = (ArrayList) this.task;
                for (int index = 0; index < gpsList.size(); index++) {
                    MatchedRecord gps = (MatchedRecord) gpsList.get(index);
                    if (gpsPage.mapController != null) {
                        String idText = gps.kind;
                        String label = gps.name;
                        String nameText = gps.owner;
                        String extraText = gps.phone;
                        String typeText = gps.code;
                        String timeText = gps.region;
                        String longitude = gps.longitude;
                        String latitude = gps.latitude;
                        String statusText = gps.updatedAt;
                        // The fields are joined with "!@" in the order label, kind, owner, phone,
                        // region, latitude, longitude. For example, "A", "B", "C", "D", "E",
                        // "25.0", "121.5" gives "A!@B!@C!@D!@E!@25.0!@121.5".
                        String snippet = label + "!@" + idText + "!@" + nameText + "!@" + extraText + "!@" + timeText + "!@" + latitude + "!@" + longitude;
                        MarkerOptions gpsMarker = MapUtils.buildVehicleMarker("AllMobilegps", typeText, timeText, longitude, latitude, statusText, gpsPage, gpsPage.phoneSizePX, gpsPage);
                        gpsMarker.o = snippet;
                        gpsPage.mapController.addMarker(gpsMarker);
                        gpsPage.mapController.setMapCallback(gpsPage.L0);
                        MarkerOptions labelMarker = new MarkerOptions();
                        Bitmap labelBitmap = MapUtils.drawLabelBitmap(label, gpsPage.screenX, gpsPage.screenY, gpsPage.isTablet, gpsPage, gpsPage.phoneSizePX);
                        // Latitude and longitude are parsed as doubles here. Text that is not
                        // numeric throws NumberFormatException, and nothing in this branch catches
                        // it.
                        labelMarker.b = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
                        labelMarker.p = qq1.u(labelBitmap);
                        gpsPage.mapController.addMarker(labelMarker);
                    }
                }
                return;
            case 18:
                // Kind 18 posts the account fields and the item's code, then reads the first
                // object of the returned array.
                JSONObject request = new JSONObject();
                try {
                    request.put("AccId", "ACCOUNT_ID_PLACEHOLDER");
                    request.put("Pwd", "PASSWORD_PLACEHOLDER");
                    request.put("PK", ((VoveItem) this.task).code);
                    String response = m20.j("https://chemicloud.moenv.gov.tw/WSComReport/api/ComReportRequest/ComReportPK", request.toString());
                    JSONObject credentials = new JSONObject();
                    credentials.put("AccId", "ACCOUNT_ID_PLACEHOLDER");
                    credentials.put("Pwd", "PASSWORD_PLACEHOLDER");
                    // An empty or non-array response throws here, and the catch below makes the
                    // call a silent no-op.
                    JSONObject report = new JSONArray(response).getJSONObject(0);
                    IFO02010101new infoPage = ((MapButtonClickListener) ((MultiCallback) this.owner).target).activity;
                    // downloading is set before the UI runnable is posted.
                    infoPage.downloading = true;
                    // The report and a second object holding only the account fields go to
                    // BackgroundTask3 kind 7, which runs on the UI thread.
                    infoPage.runOnUiThread(new BackgroundTask3(this, report, credentials, 7));
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 19:
                // Kind 19 retries until nothing blocks the recovery step. It acts only while the
                // list is attached, k is unset, and e.b() is not -1.
                qg1 recoverAnimation = (qg1) this.task;
                ug1 touchHelper = (ug1) this.owner;
                RecyclerView recyclerView = touchHelper.r;
                if (recyclerView != null && recyclerView.isAttachedToWindow() && !recoverAnimation.k && recoverAnimation.e.b() != -1) {
                    sa2 itemAnimator = touchHelper.r.getItemAnimator();
                    // If the item animator reports f() true, the loop is skipped and the runner is
                    // posted again.
                    if (itemAnimator == null || !itemAnimator.f()) {
                        ArrayList recoverAnimations = touchHelper.p;
                        int size = recoverAnimations.size();
                        int pendingIndex = 0;
                        while (true) {
                            if (pendingIndex >= size) {
                                touchHelper.m.getClass();
                                return;
                            } else if (!((qg1) recoverAnimations.get(pendingIndex)).l) {
                                break;
                            } else {
                                pendingIndex++;
                            }
                        }
                    }
                    touchHelper.r.post(this);
                    return;
                }
                return;
            case 20:
                runBatch();
                return;
            case 21:
                // Kind 21 builds the upload confirmation dialog. The positive button is
                // DialogClickHandler2 kind 27, and the negative button is DialogClickAction kind
                // 15.
                MAP02010101New mapEditor = (MAP02010101New) this.owner;
                AlertDialog.Builder builder = new AlertDialog.Builder(mapEditor);
                builder.setTitle("上傳");
                builder.setMessage("是否上傳？");
                builder.setIcon(android.R.drawable.ic_dialog_info);
                builder.setCancelable(false);
                builder.setPositiveButton("上傳", new DialogClickHandler2(27, this));
                builder.setNegativeButton("再編輯", new DialogClickAction(15));
                // The dialog is built every time but shown only when permissionCode contains "0".
                if (mapEditor.permissionCode.contains("0")) {
                    builder.show();
                    return;
                }
                return;
            case 22:
                // Kind 22 maps the tapped view's tag "1" to "4" onto an area key.
                MAP02010101New areaMap = ((MapClickListener) this.owner).mapActivity;
                View tappedView = (View) this.task;
                if (tappedView.getTag() != null) {
                    String tag = tappedView.getTag().toString();
                    String area;
                    switch (tag) {
                        case "1":
                            area = "first_area";
                            break;
                        case "2":
                            area = "second_area";
                            break;
                        case "3":
                            area = "third_area";
                            break;
                        case "4":
                            area = "forth_area";
                            break;
                        default:
                            area = null;
                            break;
                    }
                    // lastSelectedKey changes only for a known tag. restoreSelection always runs
                    // before selectArea.
                    if (area != null) {
                        areaMap.lastSelectedKey = area;
                        areaMap.restoreSelection();
                        areaMap.selectArea(area);
                        return;
                    }
                    // An unknown tag, or no tag at all, selects "precautionary" and leaves
                    // lastSelectedKey as it was.
                    areaMap.restoreSelection();
                    areaMap.selectArea("precautionary");
                    return;
                }
                areaMap.restoreSelection();
                areaMap.selectArea("precautionary");
                return;
            case 23:
                ((su0) this.task).accept(this.owner);
                return;
            case 24:
                ((rp) this.owner).E((ln0) this.task);
                return;
            case 25:
                // Kind 25 shows the task string as a message in a dialog that cannot be cancelled.
                SNA02010101 uploadPage = (SNA02010101) this.owner;
                AlertDialog.Builder statusBuilder = new AlertDialog.Builder(uploadPage);
                statusBuilder.setTitle("上傳狀態");
                statusBuilder.setMessage((String) this.task);
                statusBuilder.setIcon(android.R.drawable.ic_dialog_info);
                statusBuilder.setCancelable(false);
                statusBuilder.setPositiveButton("確定", new DialogClickAction(21)).show();
                return;
            case 26:
                // Kind 26 dismisses the progress dialog if it is showing, then prunes the preview
                // list.
                SNA02010101 uploadScreen = (SNA02010101) ((BackgroundTask2) this.owner).target;
                AlertDialog progressDialog = (AlertDialog) uploadScreen.pendingTask.payload;
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // Drop every entry that was uploaded successfully.
                for (int index = uploadScreen.previewItems.size() - 1; index >= 0; index--) {
                    if (((MediaItem) uploadScreen.previewItems.get(index)).status.equals("Y")) {
                        uploadScreen.previewItems.remove(index);
                    }
                }
                PreviewAdapter uploadAdapter = uploadScreen.previewAdapter;
                // The adapter gets the pruned list back before notifyDataSetChanged redraws it.
                uploadAdapter.items = uploadScreen.previewItems;
                uploadAdapter.notifyDataSetChanged();
                // If any entry remains, a failure dialog shows the task text after a fixed first
                // line. Otherwise the completion dialog runs mk2 kind 1 on confirm.
                if (uploadScreen.previewItems.size() > 0) {
                    AlertDialog.Builder failureBuilder = new AlertDialog.Builder(uploadScreen);
                    failureBuilder.setTitle("上傳狀態");
                    failureBuilder.setMessage("上傳失敗\n".concat((String) this.task));
                    failureBuilder.setIcon(android.R.drawable.ic_dialog_info);
                    failureBuilder.setCancelable(false);
                    failureBuilder.setPositiveButton("確定", new DialogClickAction(22)).show();
                    return;
                }
                AlertDialog.Builder successBuilder = new AlertDialog.Builder(uploadScreen);
                successBuilder.setTitle("上傳狀態");
                successBuilder.setMessage("上傳完成");
                successBuilder.setIcon(android.R.drawable.ic_dialog_info);
                successBuilder.setCancelable(false);
                successBuilder.setPositiveButton("確定", new mk2(1, this)).show();
                return;
            case 27:
                // Kind 27 takes the pending result handler and clears scanner.I before using it.
                // It also stops the preview n if one exists.
                sj2 scanner = (sj2) this.owner;
                rj2 resultHandler = scanner.I;
                scanner.I = null;
                jp preview = scanner.n;
                if (preview != null) {
                    preview.d();
                }
                if (resultHandler != null) {
                    xf2 scanResult = (xf2) this.task;
                    v60 checkInPage = (v60) resultHandler;
                    if (yf2.Companion != null) {
                        // The scan result becomes its String.valueOf text, which is shown after a
                        // fixed prefix.
                        String caseNumber = String.valueOf(scanResult);
                        if (caseNumber.length() > 0 || caseNumber.length() == 0) {
                            TextView resultView = checkInPage.t;
                            if (resultView != null) {
                                resultView.setText("案號：".concat(caseNumber));
                                // If ft2.a0 matches S against "2", a w30 dialog with a transparent
                                // background is filled and shown. Otherwise a yes/no dialog is
                                // shown, with bc as the yes handler.
                                if (ft2.a0(checkInPage.S, "2", false)) {
                                    Context dialogContext = checkInPage.getContext();
                                    i91 checkInTarget = checkInPage.o;
                                    String queryText = checkInPage.q;
                                    r60 onConfirm = new r60(checkInPage);
                                    COM02010101 mainPage = checkInPage.r;
                                    w30 checkInDialog = new w30(dialogContext, 3);
                                    checkInDialog.n = dialogContext;
                                    checkInDialog.o = caseNumber;
                                    checkInDialog.t = checkInTarget;
                                    checkInDialog.p = queryText;
                                    checkInDialog.u = onConfirm;
                                    checkInDialog.v = mainPage;
                                    Window window = checkInDialog.getWindow();
                                    window.setBackgroundDrawable(new ColorDrawable(0));
                                    checkInDialog.show();
                                    return;
                                }
                                new AlertDialog.Builder(checkInPage.getContext()).setMessage("是否要於此案件報到此案號").setTitle("義消報到").setPositiveButton("是", new bc(checkInPage, 1, caseNumber)).setNeutralButton("否", null).show();
                                return;
                            }
                            wu.F("tvResult");
                            throw null;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 28:
                // Kind 28 drains the queue, with the Error recovery in runGuarded.
                runGuarded();
                return;
            // Same Error handling as runGuarded, for SequentialExecutor owners.
            default:
                // This covers kind 29 and every unlisted kind. All of them reach execute()'s
                // second drain loop.
                try {
                    execute();
                    return;
                } catch (Error e) {
                    synchronized (((SequentialExecutor) this.owner).queue) {
                        ((SequentialExecutor) this.owner).runState = 1;
                    }
                    throw e;
                }
        }
    }

    /**
     * The boolean is not used. Only its position sets this overload apart from the one taking
     * (task, kind, owner).
     */
    public TaskRunner2(Object owner, Object task, int kind, boolean ignored) {
        this.kind = kind;
        this.owner = owner;
        this.task = task;
    }

    /**
     * This overload takes the task first and the owner last, so callers must keep the two in that
     * order.
     */
    public TaskRunner2(Object task, int kind, Object owner) {
        this.kind = kind;
        this.task = task;
        this.owner = owner;
    }
}
