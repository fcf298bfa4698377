/*
 * Runs one of many unrelated background jobs, chosen by an integer taskId fixed at construction,
 * with the inputs carried in three untyped slots (firstArg, secondArg, thirdArg) that each branch
 * of run casts to its own types. The jobs cover measurement upload-queue bookkeeping, app instance
 * id lookup, delivering a parsed response to a request, refreshing activity lists, update dialogs,
 * a PDF report download, map polygon updates with a pending queue, notification categorizing,
 * rate-limited report sending, cloud message acknowledgement and event filtering. The constructors
 * fill the slots in different parameter orders, so a caller must pick the one whose order matches
 * the slots its branch reads.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Service;
import android.app.job.JobParameters;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import androidx.core.content.FileProvider;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.measurement.internal.zzaf;
import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzbf;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzpl;
import com.google.android.gms.measurement.internal.zzr;
import com.meltedor.appofficer63.HAN02010101_otherorg;
import com.meltedor.appofficer63.HAN02010101new;
import com.meltedor.appofficer63.IFO02010101new;
import com.meltedor.appofficer63.MAP02010101New;
import com.meltedor.appofficer63.MyFirebaseMessagingService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A task runs once per run call; it shares no state with other tasks beyond the objects placed in
 * its slots.
 */
public final class BackgroundTask3 implements Runnable {
    /**
     * Selects the branch in run and toString; ids 0 through 25 have their own branches, and any
     * other value, 26 included, runs the default branch.
     */
    public final int taskId;
    /**
     * The three slots are public and mutable, and their types depend on taskId; for id 21 firstArg
     * is the MeasurementServiceClient, secondArg the zzr and thirdArg the AtomicReference used as
     * both lock and result holder.
     */
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;

    /**
     * Fixes taskId at 21, so run goes to fetchAppInstanceId. The reference and metadata are stored
     * before the null check, so a null client throws NullPointerException after those two slots
     * are already set.
     */
    public BackgroundTask3(MeasurementServiceClient serviceClient, AtomicReference atomicReference, zzr metadata) {
        this.taskId = 21;
        this.thirdArg = atomicReference;
        this.secondArg = metadata;
        Objects.requireNonNull(serviceClient);
        this.firstArg = serviceClient;
    }

    /**
     * Looks up the queued batch whose row id comes from the status object in firstArg, then acts
     * on the status value in uploadStatus.n. Status 1 deletes the batch and its destination
     * backoff and may promote a pending row; status 3 puts the destination into backoff and then
     * raises the retry count; any other status only raises the retry count.
     */
    private final void updateQueuedBatch() {
        // Slot types for id 20: thirdArg holds the TaskHolder, secondArg the zzr and firstArg the
        // zzaf status object.
        TaskHolder taskHolder = (TaskHolder) this.thirdArg;
        zzr metadata = (zzr) this.secondArg;
        zzaf uploadStatus = (zzaf) this.firstArg;
        ComponentContext context = taskHolder.context;
        context.requireInitialized();
        String appId = metadata.b;
        // The app id is required; a null value fails here before any store access.
        MapUtils.checkNotNull(appId);
        // The backoff map lives on the shared context and is keyed by destination, so deadlines
        // persist across tasks and across batches sent to the same destination.
        HashMap backoffs = context.backoffByDestination;
        context.getExecutor().flush();
        context.checkUploadState();
        BatchStore batchStore = context.batchStore;
        ComponentContext.requireSubsystem(batchStore);
        long rowId = uploadStatus.b;
        long signalRowId = uploadStatus.o;
        batchStore.beginTransaction();
        batchStore.endTransaction();
        QueuedBatch queuedBatch = null;
        Cursor cursor = null;
        try {
            try {
                // Selects at most one row (limit "1") by rowId. The column order matters, because
                // readQueuedBatch receives the values by index 1 through 9; index 0, the row id,
                // is not read back since rowId is already known.
                cursor = batchStore.openDatabase().query("upload_queue", new String[]{"rowId", "app_id", "measurement_batch", "upload_uri", "upload_headers", "upload_type", "retry_count", "creation_timestamp", "associated_row_id", "last_upload_timestamp"}, "rowId=?", new String[]{String.valueOf(rowId)}, null, null, null, "1");
                // No matching row leaves queuedBatch null, which ends the method at the null check
                // below.
                if (cursor.moveToFirst()) {
                    String batchAppId = cursor.getString(1);
                    MapUtils.checkNotNull(batchAppId);
                    queuedBatch = batchStore.readQueuedBatch(batchAppId, rowId, cursor.getBlob(2), cursor.getString(3), cursor.getString(4), cursor.getInt(5), cursor.getInt(6), cursor.getLong(7), cursor.getLong(8), cursor.getLong(9));
                }
                cursor.close();
            } catch (SQLiteException e) {
                AppMeasurementService service = (AppMeasurementService) batchStore.owner;
                AppLogger logger = service.logger;
                AppMeasurementService.requireLogger(logger);
                logger.errorLog.logPair("Error to querying MeasurementBatch from upload_queue. rowId", Long.valueOf(rowId), e);
                if (cursor != null) {
                    cursor.close();
                }
            }
        } catch (Throwable throwable) {
            if (cursor != null) {
                cursor.close();
            }
            throw throwable;
        }
        // Null here means either no row for rowId or a failed query.
        if (queuedBatch == null) {
            context.getLogger().verboseLog.logPair("[sgtm] Queued batch doesn't exist. appId, rowId", appId, Long.valueOf(rowId));
            return;
        }
        String destination = queuedBatch.destination;
        int status = uploadStatus.n;
        // Status 1 is the branch the log messages call a successful client upload; it always
        // returns before the retry-count update below.
        if (status == 1) {
            // Dropping the destination's deadline ends backoff for it, so the next failure there
            // starts a fresh BackoffDeadline.
            if (backoffs.containsKey(destination)) {
                backoffs.remove(destination);
            }
            BatchStore deleteStore = context.batchStore;
            ComponentContext.requireSubsystem(deleteStore);
            deleteStore.deleteBatch(Long.valueOf(rowId));
            context.getLogger().infoLog.logPair("[sgtm] queued batch deleted after successful client upload. appId, rowId", appId, Long.valueOf(rowId));
            // Only a positive signalRowId names a row to promote; 0 or a negative value ends the
            // method right after the delete.
            if (signalRowId > 0) {
                BatchStore signalStore = context.batchStore;
                ComponentContext.requireSubsystem(signalStore);
                AppMeasurementService signalService = (AppMeasurementService) signalStore.owner;
                signalStore.beginTransaction();
                signalStore.endTransaction();
                ContentValues contentValues = new ContentValues();
                // The update sets upload_type to 1 and restamps creation_timestamp, but only on a
                // row matching all three of rowid, app_id and upload_type 4. For example, with
                // signalRowId 42 whose row already has type 1, zero rows match and only the
                // verbose log is written.
                contentValues.put("upload_type", (Integer) 1);
                TypedDispatcher dispatcher = signalService.typedDispatcher;
                AppLogger signalLogger = signalService.logger;
                dispatcher.getClass();
                contentValues.put("creation_timestamp", Long.valueOf(System.currentTimeMillis()));
                try {
                    // Any count other than exactly one changed row is logged as not updated and is
                    // not treated as an error.
                    if (signalStore.openDatabase().update("upload_queue", contentValues, "rowid=? AND app_id=? AND upload_type=?", new String[]{String.valueOf(signalRowId), appId, String.valueOf(4)}) != 1) {
                        AppMeasurementService.requireLogger(signalLogger);
                        signalLogger.verboseLog.logPair("Google Signal pending batch not updated. appId, rowId", appId, Long.valueOf(signalRowId));
                    }
                } catch (SQLiteException e) {
                    AppMeasurementService.requireLogger(signalLogger);
                    signalLogger.errorLog.logTriple("Failed to update google Signal pending batch. appid, rowId", appId, Long.valueOf(signalRowId), e);
                    throw e;
                }
                context.getLogger().infoLog.logPair("[sgtm] queued Google Signal batch updated. appId, signalRowId", appId, Long.valueOf(signalRowId));
                // The app's backoff is reset only on this path, after a pending signal row has
                // been promoted.
                context.resetBackoff(appId);
                return;
            }
            return;
        }
        // Status 3: the first such result for a destination creates a deadline; each repeat
        // increments doublings and recomputes nextDeadline from it. Execution then falls through
        // to the retry-count update.
        if (status == 3) {
            BackoffDeadline backoffDeadline = (BackoffDeadline) backoffs.get(destination);
            if (backoffDeadline == null) {
                backoffDeadline = new BackoffDeadline(context);
                backoffs.put(destination, backoffDeadline);
            } else {
                backoffDeadline.doublings++;
                backoffDeadline.nextDeadline = backoffDeadline.computeDeadline();
            }
            context.getClock().getClass();
            long currentTimeMillis = System.currentTimeMillis();
            // The delay is in milliseconds and is logged in whole seconds by integer division, so
            // 59999 ms logs as 59. It is negative when the deadline has already passed.
            long delayMillis = backoffDeadline.nextDeadline - currentTimeMillis;
            context.getLogger().infoLog.logTriple("[sgtm] Putting sGTM server in backoff mode. appId, destination, nextRetryInSeconds", appId, destination, Long.valueOf(delayMillis / 1000));
        }
        // Reached for status 3 and for every status other than 1.
        BatchStore retryStore = context.batchStore;
        ComponentContext.requireSubsystem(retryStore);
        // The same row id as rowId, read again in boxed form for incrementRetryCount and the log.
        Long retryRowId = uploadStatus.b;
        retryStore.incrementRetryCount(retryRowId);
        context.getLogger().infoLog.logPair("[sgtm] increased batch retry count after failed client upload. appId, rowId", appId, retryRowId);
    }

    /**
     * Looks up the app instance id for the zzr in secondArg and hands it to a thread waiting on
     * the AtomicReference in thirdArg. Each exit path calls notify: consent denied, no service
     * interface, success, RemoteException, and any other throwable, which is rethrown after the
     * notify.
     */
    private final void fetchAppInstanceId() {
        AtomicReference atomicReference = (AtomicReference) this.thirdArg;
        // The whole body holds the reference's monitor, because notify throws
        // IllegalMonitorStateException unless the caller owns that monitor; notify wakes only one
        // waiting thread.
        synchronized (atomicReference) {
            try {
                try {
                    MeasurementServiceClient serviceClient = (MeasurementServiceClient) this.firstArg;
                    AppMeasurementService service = (AppMeasurementService) serviceClient.owner;
                    StorageHelper storageHelper = service.storage;
                    AppMeasurementService.requireComponent(storageHelper);
                    // Without analytics storage consent the id is cleared in three places: the
                    // settings cache, the persisted store and the shared reference, which reads
                    // null for the waiter.
                    if (!storageHelper.getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                        AppLogger logger = service.logger;
                        AppMeasurementService.requireLogger(logger);
                        logger.warnLog.log("Analytics storage consent denied; will not get app instance id");
                        SettingsHolder settingsHolder = ((AppMeasurementService) serviceClient.owner).settings;
                        AppMeasurementService.requireSettings(settingsHolder);
                        settingsHolder.instanceId.set(null);
                        StorageHelper storage = service.storage;
                        AppMeasurementService.requireComponent(storage);
                        storage.instanceIdStore.save(null);
                        atomicReference.set(null);
                        atomicReference.notify();
                        return;
                    }
                    ClientInterface clientInterface = serviceClient.serviceInterface;
                    // With no bound interface the reference is left unchanged rather than set to
                    // null, so the waiter sees whatever it held before.
                    if (clientInterface == null) {
                        AppLogger failureLogger = service.logger;
                        AppMeasurementService.requireLogger(failureLogger);
                        failureLogger.errorLog.log("Failed to get app instance id");
                        atomicReference.notify();
                        return;
                    }
                    // The remote result is stored first and then read back, so the waiter sees the
                    // same value that gets cached below.
                    atomicReference.set(clientInterface.getAppInstanceId((zzr) this.secondArg));
                    String appInstanceId = (String) atomicReference.get();
                    // Only a non-null id is cached and persisted; a null result leaves the earlier
                    // cached and stored ids in place while the reference itself becomes null.
                    if (appInstanceId != null) {
                        SettingsHolder idSettings = ((AppMeasurementService) serviceClient.owner).settings;
                        AppMeasurementService.requireSettings(idSettings);
                        idSettings.instanceId.set(appInstanceId);
                        StorageHelper idStorage = service.storage;
                        AppMeasurementService.requireComponent(idStorage);
                        idStorage.instanceIdStore.save(appInstanceId);
                    }
                    // Recorded only after a remote call returned without throwing.
                    serviceClient.markServiceUsed();
                    atomicReference.notify();
                } catch (RemoteException e) {
                    AppLogger errorLogger = ((AppMeasurementService) ((MeasurementServiceClient) this.firstArg).owner).logger;
                    AppMeasurementService.requireLogger(errorLogger);
                    errorLogger.errorLog.logValue(e, "Failed to get app instance id");
                    atomicReference.notify();
                }
            } catch (Throwable throwable) {
                // thirdArg is the same object as atomicReference, so this notify still runs inside
                // the held monitor.
                AtomicReference waitingReference = (AtomicReference) this.thirdArg;
                waitingReference.notify();
                throw throwable;
            }
        }
    }

    /**
     * Same lookup as fetchAppInstanceId but without a lock; the outcome goes to
     * eventHandler.reportAppInstanceId for the listener in secondArg. The slots differ from id 21:
     * here secondArg is the ListenerHolder and thirdArg the zzr.
     */
    private final void fetchAppInstanceIdAndReport() {
        ListenerHolder listenerHolder = (ListenerHolder) this.secondArg;
        MeasurementServiceClient serviceClient = (MeasurementServiceClient) this.firstArg;
        // Starts null so that every failure path reports null: denied consent, no interface, or a
        // RemoteException.
        String appInstanceId = null;
        try {
            try {
                AppMeasurementService service = (AppMeasurementService) serviceClient.owner;
                StorageHelper storageHelper = service.storage;
                AppLogger logger = service.logger;
                AppMeasurementService.requireComponent(storageHelper);
                if (!storageHelper.getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    AppMeasurementService.requireLogger(logger);
                    logger.warnLog.log("Analytics storage consent denied; will not get app instance id");
                    SettingsHolder settingsHolder = service.settings;
                    AppMeasurementService.requireSettings(settingsHolder);
                    settingsHolder.instanceId.set(null);
                    AppMeasurementService.requireComponent(storageHelper);
                    storageHelper.instanceIdStore.save(null);
                } else {
                    ClientInterface clientInterface = serviceClient.serviceInterface;
                    if (clientInterface == null) {
                        AppMeasurementService.requireLogger(logger);
                        logger.errorLog.log("Failed to get app instance id");
                    } else {
                        // The zzr is read from thirdArg here, not secondArg as in
                        // fetchAppInstanceId.
                        appInstanceId = clientInterface.getAppInstanceId((zzr) this.thirdArg);
                        if (appInstanceId != null) {
                            SettingsHolder idSettings = service.settings;
                            AppMeasurementService.requireSettings(idSettings);
                            idSettings.instanceId.set(appInstanceId);
                            AppMeasurementService.requireComponent(storageHelper);
                            storageHelper.instanceIdStore.save(appInstanceId);
                        }
                        serviceClient.markServiceUsed();
                    }
                }
            } catch (RemoteException e) {
                AppLogger errorLogger = ((AppMeasurementService) serviceClient.owner).logger;
                AppMeasurementService.requireLogger(errorLogger);
                errorLogger.errorLog.logValue(e, "Failed to get app instance id");
            }
        } catch (Throwable throwable) {
            // On an unexpected throwable the listener still gets a report, carrying whatever value
            // appInstanceId held at that point, before the throwable is rethrown.
            EventHandler failureHandler = ((AppMeasurementService) serviceClient.owner).eventHandler;
            AppMeasurementService.requireComponent(failureHandler);
            failureHandler.reportAppInstanceId(appInstanceId, listenerHolder);
            throw throwable;
        }
        // Normal path, reached after both success and the handled failures.
        EventHandler eventHandler = ((AppMeasurementService) serviceClient.owner).eventHandler;
        AppMeasurementService.requireComponent(eventHandler);
        eventHandler.reportAppInstanceId(appInstanceId, listenerHolder);
    }

    @Override
    public final void run() {
        // Every branch returns on its own; only the default branch relies on the end of the
        // switch.
        switch (this.taskId) {
            case 0:
                try {
                    // Id 0: sends one GPSMsg pair built from thirdArg to the URL in secondArg,
                    // waits one second, then registers a MultiCallback2 of kind 22 under the
                    // holder's session key.
                    ArrayList gpsParams = new ArrayList();
                    gpsParams.add(new Pair("GPSMsg", (String) this.thirdArg));
                    String url = (String) this.secondArg;
                    // read for its side effect of loading FormHelper
                    int defaultValue = FormHelper.DEFAULT_VALUE;
                    AppSettingsUtil.send(url, gpsParams);
                    try {
                        // An interrupt during the wait skips registration, and any exception from
                        // the send or earlier steps ends the task silently, so registration
                        // happens only after a send that returned normally.
                        TimeUnit.MILLISECONDS.sleep(1000L);
                        ServiceHolder serviceHolder = (ServiceHolder) this.firstArg;
                        serviceHolder.callbacks.register(serviceHolder.sessionKey, new MultiCallback2(22, serviceHolder));
                        return;
                    } catch (InterruptedException e) {
                        return;
                    }
                } catch (Exception e) {
                    return;
                }
            case 1:
                // Id 1: delivers a parsed response to the request in thirdArg, then runs the
                // optional Runnable in firstArg.
                ParsedResponse response = (ParsedResponse) this.secondArg;
                BaseRequest request = (BaseRequest) this.thirdArg;
                // A request canceled before delivery is finished with the "canceled-at-delivery"
                // marker; neither result nor error is delivered, and the Runnable does not run.
                if (request.isCanceled()) {
                    request.finish("canceled-at-delivery");
                } else {
                    VolleyError error = (VolleyError) response.error;
                    // A null error means success, so the result is delivered; otherwise only the
                    // error goes to the request.
                    if (error == null) {
                        request.deliverResponse(response.result);
                    } else {
                        request.deliverError(error);
                    }
                    // An intermediate response adds a marker and leaves the request open for a
                    // later delivery; only a final one finishes it with "done".
                    if (response.intermediate) {
                        request.addMarker("intermediate-response");
                    } else {
                        request.finish("done");
                    }
                    Runnable runnable = (Runnable) this.firstArg;
                    if (runnable != null) {
                        runnable.run();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                // Id 2: rebuilds the case list with the records in thirdArg. A null or empty list
                // returns early and leaves the current adapter in place.
                HAN02010101_otherorg otherOrgActivity = (HAN02010101_otherorg) this.firstArg;
                List records = (List) this.thirdArg;
                if (records == null || records.size() == 0) {
                    return;
                }
                // The scroll position is read before setAdapter, which resets a ListView to its
                // top, and is restored with setSelection afterwards.
                int firstVisiblePosition = otherOrgActivity.caseRecordList.getFirstVisiblePosition();
                CaseAdapter caseAdapter = new CaseAdapter(otherOrgActivity, (Context) this.secondArg, records);
                otherOrgActivity.m_discrainfoAdapter = caseAdapter;
                otherOrgActivity.caseRecordList.setAdapter(caseAdapter);
                otherOrgActivity.caseRecordList.setSelection(firstVisiblePosition);
                otherOrgActivity.caseRecordList.setOnItemClickListener(otherOrgActivity.serviceReceiver);
                return;
            case 3:
                HAN02010101_otherorg updateActivity = ((LocationCheckTask2) this.firstArg).organization;
                AlertDialog.Builder builder = new AlertDialog.Builder(updateActivity);
                builder.setTitle("更新通知");
                builder.setMessage("請按更新下載最新版本");
                builder.setIcon(android.R.drawable.ic_dialog_info);
                builder.setCancelable(false);
                builder.setPositiveButton("離開", new DialogClickAction(1));
                // The dialog cannot be canceled, so only its two buttons close it; the negative
                // button's handler receives this task as kind 15.
                builder.setNegativeButton("更新", new DialogClickHandler2(15, this));
                builder.show();
                return;
            case 4:
                // Id 4: like id 2 but for HAN02010101new, with secondArg passed to the adapter as
                // the activity.
                HAN02010101new caseActivity = (HAN02010101new) this.firstArg;
                List caseRecords = (List) this.thirdArg;
                if (caseRecords != null && caseRecords.size() != 0) {
                    int firstVisible = caseActivity.caseListView.getFirstVisiblePosition();
                    ListAdapter2 listAdapter2 = new ListAdapter2(caseActivity, (HAN02010101new) this.secondArg, caseRecords);
                    caseActivity.caseAdapter = listAdapter2;
                    caseActivity.caseListView.setAdapter(listAdapter2);
                    caseActivity.caseListView.setSelection(firstVisible);
                    int selected = caseActivity.lastSelected;
                    // The earlier selection is carried over only when lastSelected is a valid
                    // index: lastSelected 3 with five records sets selectedCsno, but with three
                    // records it is skipped.
                    if (selected != -1 && selected < caseRecords.size()) {
                        caseActivity.caseAdapter.selectedCsno = caseActivity.lastQuery;
                    }
                    caseActivity.caseListView.setOnItemClickListener(caseActivity.stopTrigger);
                    return;
                }
                // For an empty or null list the adapter is cleared only when dispatchState.enabled
                // is true; otherwise the old rows stay visible.
                if (caseActivity.dispatchState.enabled) {
                    caseActivity.caseListView.setAdapter(null);
                    return;
                }
                return;
            case 5:
                try {
                    // Id 5: the same update dialog as id 3 for HAN02010101new; any exception while
                    // building or showing it ends the task silently.
                    HAN02010101new newActivity = ((LocationCheckTask) this.firstArg).activity;
                    AlertDialog.Builder updateBuilder = new AlertDialog.Builder(newActivity);
                    updateBuilder.setTitle("更新通知");
                    updateBuilder.setMessage("請按更新下載最新版本");
                    updateBuilder.setIcon(android.R.drawable.ic_dialog_info);
                    updateBuilder.setCancelable(false);
                    updateBuilder.setPositiveButton("離開", new DialogClickAction(6));
                    updateBuilder.setNegativeButton("更新", new DialogClickHandler2(19, this));
                    updateBuilder.show();
                    return;
                } catch (Exception e) {
                    return;
                }
            case 6:
                // Id 6: POSTs the JSON text in secondArg as UTF-8 to the URL in thirdArg and
                // streams the response into the activity's cacheFile.
                IFO02010101new reportActivity = (IFO02010101new) this.firstArg;
                Handler handler = reportActivity.mainHandler;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL((String) this.thirdArg).openConnection();
                    connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setDoInput(true);
                    connection.connect();
                    OutputStream outputStream = connection.getOutputStream();
                    outputStream.write(((String) this.secondArg).getBytes(Charset.forName("UTF-8")));
                    outputStream.close();
                    File reportFile = reportActivity.cacheFile;
                    // Opening the stream truncates cacheFile before the response status is known.
                    FileOutputStream fileOutputStream = new FileOutputStream(reportFile);
                    // For HTTP statuses of 400 and above, getInputStream throws IOException, so
                    // those land in the catch and retry with variant 1; only other non-200 codes
                    // reach the check below and retry with variant 0.
                    InputStream inputStream = connection.getInputStream();
                    connection.getContentLength();
                    if (connection.getResponseCode() != 200) {
                        connection.disconnect();
                        // Retries are posted five seconds later to the activity's main handler,
                        // with the variant number choosing the SwitchRunnable's behavior.
                        handler.postDelayed(new SwitchRunnable(this, 0), 5000L);
                        return;
                    }
                    // Copies in 1024-byte chunks until read returns -1 at end of stream, then
                    // closes both streams before opening the viewer.
                    byte[] buffer = new byte[1024];
                    while (true) {
                        int read = inputStream.read(buffer);
                        if (read <= 0) {
                            fileOutputStream.close();
                            inputStream.close();
                            connection.disconnect();
                            Intent intent = new Intent("android.intent.action.VIEW");
                            intent.addCategory("android.intent.category.DEFAULT");
                            // On API 24 and later a content URI from the FileProvider with
                            // authority package name plus ".provider" is used, since handing a
                            // file URI to another app throws there; older versions pass the file
                            // URI directly.
                            intent.setDataAndType(Build.VERSION.SDK_INT >= 24 ? FileProvider.getUriForFile(reportActivity, reportActivity.getPackageName() + ".provider", reportActivity.cacheFile) : Uri.fromFile(reportActivity.cacheFile), "application/pdf");
                            intent.addFlags(67108865);
                            reportActivity.startActivity(intent);
                            // Cleared only after the viewer has been started.
                            reportActivity.downloading = false;
                            Dialog progressDialog = (AlertDialog) reportActivity.progressDialog.payload;
                            // The dialog is dismissed only if it exists and is still showing.
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                                return;
                            }
                            return;
                        }
                        fileOutputStream.write(buffer, 0, read);
                    }
                } catch (IOException e) {
                    handler.postDelayed(new SwitchRunnable(this, 1), 5000L);
                    return;
                }
            case 7:
                // Id 7: shows a progress dialog, creates a timestamp-named .pdf under the app's
                // external files directory, then starts the download with the "ComReportLink"
                // value from thirdArg and the JSON in secondArg as the body.
                MultiCallback callback = (MultiCallback) ((TaskRunner2) this.firstArg).owner;
                try {
                    ((MapButtonClickListener) callback.target).activity.progressDialog = NotificationPayload.showProgressDialog(((MapButtonClickListener) callback.target).activity, "提示", "下載中請稍候");
                    ((AlertDialog) ((MapButtonClickListener) callback.target).activity.progressDialog.payload).show();
                    IFO02010101new downloadActivity = ((MapButtonClickListener) callback.target).activity;
                    downloadActivity.cacheFile = new File(((MapButtonClickListener) callback.target).activity.getExternalFilesDir(null).getAbsolutePath() + "/" + MultiRoleHolder.currentTimestampCompact() + ".pdf");
                    // Missing parent directories are created first, so createNewFile does not fail
                    // for lack of a folder.
                    if (!((MapButtonClickListener) callback.target).activity.cacheFile.getParentFile().exists()) {
                        ((MapButtonClickListener) callback.target).activity.cacheFile.getParentFile().mkdirs();
                    }
                    ((MapButtonClickListener) callback.target).activity.cacheFile.createNewFile();
                    ((MapButtonClickListener) callback.target).activity.startDownload(((JSONObject) this.thirdArg).getString("ComReportLink"), ((JSONObject) this.secondArg).toString());
                    // An IOException or a missing "ComReportLink" key ends the task silently.
                    return;
                } catch (IOException | JSONException e) {
                    return;
                }
            case 8:
                // Id 8: sends a setIconPolygon request for the selected marker, with kind fixed at
                // "1", description from thirdArg and location from secondArg, each URL-encoded
                // through StringUtils.
                MAP02010101New mapActivity = ((MapClickListener) this.firstArg).mapActivity;
                String servletUrl = ApiPaths.getEmptyPath(mapActivity.getApplicationContext()).concat("/ServletApp");
                ArrayList params = new ArrayList();
                params.add(new Pair("data", StringUtils.encode("setIconPolygon")));
                params.add(new Pair("cs_no", StringUtils.encode(mapActivity.caseNo)));
                params.add(new Pair("id", StringUtils.encode(mapActivity.selectedMarkerId)));
                params.add(new Pair("kind", StringUtils.encode("1")));
                params.add(new Pair("subkind", StringUtils.encode(mapActivity.commanderRole)));
                String description = (String) this.thirdArg;
                params.add(new Pair("desc", StringUtils.encode(description)));
                String location = (String) this.secondArg;
                params.add(new Pair("loc", StringUtils.encode(location)));
                params.add(new Pair("userid", StringUtils.encode(mapActivity.deptCode)));
                // Success means the decoded reply equals "true" exactly; any other reply runs UI
                // variant 1 and queues the same update for later.
                if (StringUtils.decode(AppSettingsUtil.send(servletUrl, params)).equals("true")) {
                    mapActivity.runOnUiThread(new UiUpdateRunnable(this, 0));
                    return;
                }
                mapActivity.runOnUiThread(new UiUpdateRunnable(this, 1));
                // The queued payload joins the unencoded values with "@_@" in the same order as
                // the request parameters: case "A1", marker "m7", role "r", desc "d", loc "l",
                // dept "x" gives "setIconPolygon@_@A1@_@m7@_@1@_@r@_@d@_@l@_@x".
                String payload = "setIconPolygon@_@" + mapActivity.caseNo + "@_@" + mapActivity.selectedMarkerId + "@_@1@_@" + mapActivity.commanderRole + "@_@" + description + "@_@" + location + "@_@" + mapActivity.deptCode;
                PendingUpdate pendingUpdate = new PendingUpdate();
                pendingUpdate.itemId = mapActivity.selectedMarkerId;
                pendingUpdate.action = "update";
                pendingUpdate.payload = payload;
                mapActivity.pendingItems.add(pendingUpdate);
                return;
            case 9:
                // Id 9: the same request and queueing as id 8, differing only in using
                // UiRetryRunnable for the UI step.
                MAP02010101New retryMapActivity = ((MapClickListener) this.firstArg).mapActivity;
                String retryUrl = ApiPaths.getEmptyPath(retryMapActivity.getApplicationContext()).concat("/ServletApp");
                ArrayList retryParams = new ArrayList();
                retryParams.add(new Pair("data", StringUtils.encode("setIconPolygon")));
                retryParams.add(new Pair("cs_no", StringUtils.encode(retryMapActivity.caseNo)));
                retryParams.add(new Pair("id", StringUtils.encode(retryMapActivity.selectedMarkerId)));
                retryParams.add(new Pair("kind", StringUtils.encode("1")));
                retryParams.add(new Pair("subkind", StringUtils.encode(retryMapActivity.commanderRole)));
                String retryDescription = (String) this.thirdArg;
                retryParams.add(new Pair("desc", StringUtils.encode(retryDescription)));
                String retryLocation = (String) this.secondArg;
                retryParams.add(new Pair("loc", StringUtils.encode(retryLocation)));
                retryParams.add(new Pair("userid", StringUtils.encode(retryMapActivity.deptCode)));
                retryParams.toString();
                retryParams.toString();
                if (StringUtils.decode(AppSettingsUtil.send(retryUrl, retryParams)).equals("true")) {
                    retryMapActivity.runOnUiThread(new UiRetryRunnable(this, 0));
                    return;
                }
                retryMapActivity.runOnUiThread(new UiRetryRunnable(this, 1));
                String retryPayload = "setIconPolygon@_@" + retryMapActivity.caseNo + "@_@" + retryMapActivity.selectedMarkerId + "@_@1@_@" + retryMapActivity.commanderRole + "@_@" + retryDescription + "@_@" + retryLocation + "@_@" + retryMapActivity.deptCode;
                PendingUpdate retryUpdate = new PendingUpdate();
                retryUpdate.itemId = retryMapActivity.selectedMarkerId;
                retryUpdate.action = "update";
                retryUpdate.payload = retryPayload;
                retryMapActivity.pendingItems.add(retryUpdate);
                return;
            case 10:
                // Id 10: picks a notification category from the title in thirdArg and the body in
                // secondArg, then shows a notification whose intent opens HAN02010101new.
                String body = (String) this.secondArg;
                MyFirebaseMessagingService messagingService = (MyFirebaseMessagingService) this.firstArg;
                Context applicationContext = messagingService.getApplicationContext();
                Intent notificationIntent = new Intent(applicationContext, (Class<?>) HAN02010101new.class);
                String title = (String) this.thirdArg;
                String category;
                // A null or empty title or body, or a title without the fixed phrase, gives "00".
                // Otherwise the body is tested in order, so a body containing both of the first
                // two markers gets "super02"; one matching none of the three gets "super05".
                if (title == null || body == null || body.isEmpty() || title.isEmpty() || !title.contains("行動派遣 派遣令")) {
                    category = "00";
                } else if (body.contains("救護-")) {
                    category = "super02";
                } else if (body.contains("火災-")) {
                    category = "super01";
                } else {
                    category = body.contains("災害") ? "super09" : "super05";
                }
                messagingService.showNotification(messagingService.getApplicationContext(), (String) this.thirdArg, (String) this.secondArg, notificationIntent, category);
                return;
            case 11:
                // Id 11: sends the pending report, resets the counter to zero, then blocks this
                // thread for a backoff delay.
                RateLimiter rateLimiter = (RateLimiter) this.firstArg;
                PendingRequest pendingRequest = (PendingRequest) this.thirdArg;
                Callback2 callback2 = (Callback2) this.secondArg;
                rateLimiter.sendReport(pendingRequest, callback2);
                ((AtomicInteger) rateLimiter.counter.value).set(0);
                // baseDelay is in milliseconds. For example, 10 per minute gives 6000; with base 2
                // and step 3 the delay is 8 × 6000 = 48000 ms. The result is capped at one hour,
                // which also covers a rate of 0, where the double division yields infinity.
                double baseDelay = 60000.0d / rateLimiter.ratePerMinute;
                double delay = Math.min(3600000.0d, Math.pow(rateLimiter.base, rateLimiter.currentStep()) * baseDelay);
                String.format(Locale.US, "%.2f", Double.valueOf(delay / 1000.0d));
                Log.isLoggable("FirebaseCrashlytics", 3);
                try {
                    // The sleep holds the thread running this task; an interrupt ends it early
                    // without rethrowing.
                    Thread.sleep((long) delay);
                    return;
                } catch (InterruptedException e) {
                    return;
                }
            case 12:
                // Id 12: calls the producer on this thread, then posts the result to the handler,
                // so the callback runs on that handler's thread.
                Object result = null;
                try {
                    result = ((ResultProducer) this.thirdArg).call();
                } catch (Exception e) {
                    // a failed call delivers a null result
                }
                ResultCallback resultCallback = (ResultCallback) this.secondArg;
                ((Handler) this.firstArg).post(new TaskRunner2(resultCallback, 23, result));
                return;
            case 13:
                // Id 13: launches a LaunchBlock in the sink's scope combined with
                // WorkManagerHelper.kindOne; a throwable raised by launch itself goes to the
                // sink's handleError.
                EventSink eventSink = (EventSink) this.thirdArg;
                try {
                    BaseObject.launch(eventSink.scope.plus(WorkManagerHelper.kindOne), new LaunchBlock((FunctionHolder2) this.secondArg, eventSink, (FunctionHolder) this.firstArg, null, 3));
                    return;
                } catch (Throwable e) {
                    eventSink.handleError(e);
                    return;
                }
            case 14:
                // The offset is applied to the view before the animator starts, so the first frame
                // already sees it.
                InsetsAnimationHelper.applyOffset((View) this.thirdArg, (TaskDispatcher6) this.secondArg);
                ((ValueAnimator) this.firstArg).start();
                return;
            case 15:
                // Id 15: acknowledges a cloud message, reading the id from "google.message_id" and
                // falling back to "message_id".
                CloudMessage cloudMessage = (CloudMessage) this.secondArg;
                Intent messageIntent = cloudMessage.b;
                String messageId = messageIntent.getStringExtra("google.message_id");
                AsyncResult ackResult;
                // With both ids missing or empty, no message is sent and an already-completed
                // result with null stands in for the reply.
                if (TextUtils.isEmpty(messageId == null ? messageIntent.getStringExtra("message_id") : messageId)) {
                    ackResult = AsyncResults.forResult(null);
                } else {
                    Bundle bundle = new Bundle();
                    Intent idIntent = cloudMessage.b;
                    String googleMessageId = idIntent.getStringExtra("google.message_id");
                    bundle.putString("google.message_id", googleMessageId == null ? idIntent.getStringExtra("message_id") : googleMessageId);
                    Intent productIntent = cloudMessage.b;
                    Integer productId = null;
                    // The product id is added only when the extra is present; the 0 default is
                    // never used, because hasExtra is checked first.
                    if (productIntent.hasExtra("google.product_id")) {
                        productId = productIntent.getIntExtra("google.product_id", 0);
                    }
                    if (productId != null) {
                        bundle.putInt("google.product_id", productId);
                    }
                    Context messengerContext = (Context) this.thirdArg;
                    bundle.putBoolean("supports_message_handled", true);
                    IpcMessenger messenger = IpcMessenger.getInstance(messengerContext);
                    int requestId;
                    // Request ids come from the shared messenger's counter, incremented under its
                    // lock, so concurrent senders never get the same id.
                    synchronized (messenger) {
                        requestId = messenger.index++;
                    }
                    ackResult = messenger.send(new MessageRequest(requestId, 2, bundle, 0));
                }
                CountDownLatch latch = (CountDownLatch) this.firstArg;
                // In both cases the latch from firstArg goes to a CallbackDispatcher2 of kind 23
                // that is registered on the result, and the direct executor runs it on whichever
                // thread completes the result.
                ackResult.addOnCompleteListener(CallbackExecutor.direct, new CallbackDispatcher2(23, latch));
                return;
            case 16:
                // Id 16: chooses the upload handler by whether propertyParcel.o.k0() is null.
                TaskHolder propertyHolder = (TaskHolder) this.firstArg;
                ComponentContext propertyContext = propertyHolder.context;
                propertyContext.requireInitialized();
                zzah propertyParcel = (zzah) this.thirdArg;
                if (propertyParcel.o.k0() == null) {
                    propertyContext.handleEventUpload(propertyParcel, (zzr) this.secondArg);
                    return;
                } else {
                    propertyContext.handleEventUploadWithValue(propertyParcel, (zzr) this.secondArg);
                    return;
                }
            case 17:
                // Id 17: filters an event through the app's rule before delivery. A "_cmp" event
                // whose "_cis" parameter is "referrer broadcast" or "referrer API" is renamed
                // "_cmpx", keeping its parameters and other fields.
                zzbh event = (zzbh) this.thirdArg;
                zzr eventMetadata = (zzr) this.secondArg;
                TaskHolder eventHolder = (TaskHolder) this.firstArg;
                eventHolder.getClass();
                ComponentContext eventContext = eventHolder.context;
                if ("_cmp".equals(event.b)) {
                    zzbf eventParams = event.n;
                    if (eventParams != null) {
                        BaseBundle paramBundle = eventParams.b;
                        if (paramBundle.size() != 0) {
                            String campaignSource = paramBundle.getString("_cis");
                            if ("referrer broadcast".equals(campaignSource) || "referrer API".equals(campaignSource)) {
                                eventContext.getLogger().debugLog.logValue(event.toString(), "Event has been filtered ");
                                event = new zzbh("_cmpx", eventParams, event.o, event.p, event.q);
                            }
                        }
                    }
                }
                String eventName = event.b;
                EventManager eventManager = eventContext.eventManager;
                EventStore eventStore = eventContext.eventStore;
                ComponentContext.requireSubsystem(eventManager);
                String eventAppId = eventMetadata.b;
                FilterRule filterRule = null;
                // An empty app id skips the lookup, so such events are delivered unchanged through
                // the "EES not loaded" path.
                if (!TextUtils.isEmpty(eventAppId)) {
                    filterRule = (FilterRule) eventManager.filters.get(eventAppId);
                }
                if (filterRule != null) {
                    EvaluationState state;
                    // leaves the block only when the rule was applied
                    applied: {
                        try {
                            state = filterRule.state;
                            ComponentContext.requireSubsystem(eventStore);
                            HashMap paramMap = EventStore.bundleToMap(event.n.n0(), true);
                            // The rule sees the alias mapped from the event name when one exists,
                            // and the original name otherwise.
                            String alias = BitmapDescriptors.lookupAlias(eventName, ContextOps.names, ContextOps.aliases);
                            String mappedName = alias == null ? eventName : alias;
                            if (filterRule.evaluate(new EventKey(mappedName, event.p, paramMap))) {
                                break applied;
                            }
                        } catch (EvaluationException e) {
                            // An evaluation error is logged and falls through to the same
                            // unfiltered delivery as a rule that returns false.
                            eventContext.getLogger().errorLog.logPair("EES error. appId, eventName", eventMetadata.n, eventName);
                        }
                        eventContext.getLogger().infoLog.logValue(eventName, "EES was not applied to event");
                        eventContext.requireInitialized();
                        eventContext.deliverEventChecked(event, eventMetadata);
                        return;
                    }
                    // The edited event is delivered only if the rule changed it; otherwise the
                    // original goes out, and in either case each created event follows in list
                    // order.
                    if (!((EventKey) state.current).equals((EventKey) state.original)) {
                        eventContext.getLogger().infoLog.logValue(eventName, "EES edited event");
                        ComponentContext.requireSubsystem(eventStore);
                        zzbh editedEvent = EventStore.toEvent((EventKey) state.current);
                        eventContext.requireInitialized();
                        eventContext.deliverEventChecked(editedEvent, eventMetadata);
                    } else {
                        eventContext.requireInitialized();
                        eventContext.deliverEventChecked(event, eventMetadata);
                    }
                    if (!((ArrayList) state.createdEvents).isEmpty()) {
                        ArrayList createdEvents = (ArrayList) state.createdEvents;
                        int size = createdEvents.size();
                        for (int index = 0; index < size; index++) {
                            EventKey createdKey = (EventKey) createdEvents.get(index);
                            eventContext.getLogger().infoLog.logValue(createdKey.name, "EES logging created event");
                            ComponentContext.requireSubsystem(eventStore);
                            zzbh createdEvent = EventStore.toEvent(createdKey);
                            eventContext.requireInitialized();
                            eventContext.deliverEventChecked(createdEvent, eventMetadata);
                        }
                    }
                    return;
                }
                eventContext.getLogger().infoLog.logValue(eventMetadata.b, "EES not loaded for");
                eventContext.requireInitialized();
                eventContext.deliverEventChecked(event, eventMetadata);
                return;
            case 18:
                // Id 18: delivers the event in secondArg with the string in thirdArg once the
                // context is initialized.
                TaskHolder deliveryHolder = (TaskHolder) this.firstArg;
                deliveryHolder.context.requireInitialized();
                deliveryHolder.context.deliverEvent((zzbh) this.secondArg, (String) this.thirdArg);
                return;
            case 19:
                // Id 19: like id 16, choosing the signal upload handler by whether
                // attributeParcel.k0() is null.
                TaskHolder attributeHolder = (TaskHolder) this.firstArg;
                ComponentContext attributeContext = attributeHolder.context;
                attributeContext.requireInitialized();
                zzpl attributeParcel = (zzpl) this.thirdArg;
                if (attributeParcel.k0() == null) {
                    attributeContext.handleSignalUpload(attributeParcel.n, (zzr) this.secondArg);
                    return;
                } else {
                    attributeContext.handleSignalUploadSafe(attributeParcel, (zzr) this.secondArg);
                    return;
                }
            case 20:
                updateQueuedBatch();
                return;
            case 21:
                fetchAppInstanceId();
                return;
            case 22:
                fetchAppInstanceIdAndReport();
                return;
            case 23:
                // Id 23: reports the batch upload status through the bound interface. The slots
                // are reversed from id 20: thirdArg holds the client and firstArg the status.
                MeasurementServiceClient statusClient = (MeasurementServiceClient) this.thirdArg;
                zzr statusMetadata = (zzr) this.secondArg;
                zzaf batchStatus = (zzaf) this.firstArg;
                AppMeasurementService statusService = (AppMeasurementService) statusClient.owner;
                ClientInterface statusInterface = statusClient.serviceInterface;
                // Without a bound interface the status is dropped and only an error is logged.
                if (statusInterface != null) {
                    try {
                        statusInterface.updateBatchUploadStatus(statusMetadata, batchStatus);
                        statusClient.markServiceUsed();
                        return;
                    } catch (Exception e) {
                        // updateBatchUploadStatus does not declare the RemoteException it may raise
                        if (!(e instanceof RemoteException)) {
                            throw e;
                        }
                        AppLogger statusLogger = statusService.logger;
                        AppMeasurementService.requireLogger(statusLogger);
                        statusLogger.errorLog.logPair("[sgtm] Failed to update batch upload status, rowId, exception", batchStatus.b, e);
                        return;
                    }
                }
                AppLogger discardLogger = statusService.logger;
                AppMeasurementService.requireLogger(discardLogger);
                discardLogger.errorLog.log("[sgtm] Discarding data. Failed to update batch upload status.");
                return;
            case 24:
                // Id 24: logs the completion, then finishes the job with the JobParameters from
                // firstArg on the service held in the CallbackTask.
                CallbackTask callbackTask = (CallbackTask) this.thirdArg;
                AppLogger jobLogger = (AppLogger) this.secondArg;
                JobParameters jobParameters = (JobParameters) this.firstArg;
                jobLogger.infoLog.log("AppMeasurementJobService processed last upload request.");
                ((JobServiceHandler) ((Service) callbackTask.payload)).finishJob(jobParameters);
                return;
            case 25:
                // Id 25: waits for the source future. On any throwable the target is completed
                // with the source itself; otherwise the value is copied into replyTask's result
                // future, and the target is completed with that.
                ReplyTask replyTask = (ReplyTask) this.thirdArg;
                ResultFuture source = (ResultFuture) this.secondArg;
                TransformFuture target = (TransformFuture) this.firstArg;
                Object value;
                try {
                    value = FutureUtils.await(source);
                } catch (Throwable e) {
                    target.complete(source);
                    return;
                }
                ResultFuture output = (ResultFuture) replyTask.result;
                output.setValue(value);
                target.complete(output);
                return;
            default:
                // Default branch: when the holder's value is null, runs the Work from firstArg
                // with the session from secondArg swapped into a fresh scope; otherwise it only
                // calls ErrorReporter.report and the work does not run.
                if (((DataHolder2) this.thirdArg).value == null) {
                    StorageSession session = (StorageSession) this.secondArg;
                    Work work = (Work) this.firstArg;
                    PendingState scope = ScopeManager.enter();
                    // swap returns the session it replaced, and that session is swapped back after
                    // the work both on normal return and after a throwable, which is recorded
                    // before being rethrown.
                    StorageSession previous = ScopeManager.swap(scope, session);
                    try {
                        work.run();
                    } catch (Throwable throwable) {
                        try {
                            ErrorTracker.record(throwable);
                            throw throwable;
                        } finally {
                            ScopeManager.swap(scope, previous);
                        }
                    }
                    ScopeManager.swap(scope, previous);
                } else {
                    ErrorReporter.report();
                }
                return;
        }
    }

    /**
     * Only id 26 gets a custom string; it runs the default branch, whose firstArg is the same Work
     * printed here.
     */
    @Override
    public String toString() {
        switch (this.taskId) {
            case 26:
                return "propagating=[" + ((Work) this.firstArg) + "]";
            default:
                return super.toString();
        }
    }

    /**
     * Stores the slots in first, second, third order; the third is typed as a String.
     */
    public BackgroundTask3(int taskId, Object first, Object second, String third) {
        this.taskId = taskId;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }

    /**
     * The third slot comes before the second in this signature, so arguments must follow that
     * order.
     */
    public BackgroundTask3(Object first, Object third, Object second, int taskId) {
        this.taskId = taskId;
        this.firstArg = first;
        this.thirdArg = third;
        this.secondArg = second;
    }

    /**
     * Parameters arrive in third, second, first order, and the boolean is not stored.
     */
    public BackgroundTask3(Object third, Object second, Object first, int taskId, boolean marker) {
        this.taskId = taskId;
        this.thirdArg = third;
        this.secondArg = second;
        this.firstArg = first;
    }

    /**
     * Selects id 12 with all three slots null; since they are public, run reads whatever is
     * assigned to them before it is called.
     */
    public BackgroundTask3() {
        this.taskId = 12;
    }

    /**
     * Selects id 14; the view goes to thirdArg, the dispatcher to secondArg and the animator to
     * firstArg, while the InsetsAnimationCompat is not stored.
     */
    public BackgroundTask3(View view, InsetsAnimationCompat insetsAnimationCompat, TaskDispatcher6 taskDispatcher6, ValueAnimator valueAnimator) {
        this.taskId = 14;
        this.thirdArg = view;
        this.secondArg = taskDispatcher6;
        this.firstArg = valueAnimator;
    }
}
