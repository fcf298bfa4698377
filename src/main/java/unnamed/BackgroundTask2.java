/*
 * Runs one background job, chosen by kind, using target, csNo and three loosely typed slots
 * (subkind, description, location) whose meaning depends on kind. Kind 0 posts a polygon icon
 * record to the server and queues it as a pending update if the reply is not "true". Kind 1
 * uploads each preview media item of an upload activity and reports the outcome on the UI thread.
 * Kind 2 hands trigger URIs to a listener, kind 3 fills a shared AtomicReference and wakes its
 * waiter, and any other kind delivers conditional properties to an event store.
 */
package unnamed;

import android.app.AlertDialog;
import android.location.Location;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.measurement.internal.zzr;
import com.meltedor.appofficer63.MAP02010101New;
import com.meltedor.appofficer63.SNA02010101;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class BackgroundTask2 implements Runnable {
    /**
     * Selects the branch of run(); the three typed constructors fix it at 2, 3 or 1, so kind 0 and
     * values above 3 (the default branch) come only from the last constructor.
     */
    public final int kind;

    /**
     * Cast per kind: the map activity for 0, the upload activity for 1, the listener for 2, and
     * the k34 batch for 3 and the default branch.
     */
    public final Object target;

    public final String csNo;

    /**
     * The three slots below are mutable because kind 1 overwrites them for every item: subkind
     * gets a timestamp, description the file path and location the upload file name.
     */
    public Object subkind;

    public Object description;

    public Object location;

    /**
     * Kind 2 task: run() casts subkind back to the service, description to the metadata and
     * location to the bundle.
     */
    public BackgroundTask2(qz3 service, zzr metadata, Bundle bundle, fw3 listener, String appId) {
        this.kind = 2;
        this.subkind = service;
        this.description = metadata;
        this.location = bundle;
        this.target = listener;
        this.csNo = appId;
    }

    /**
     * Kind 3 task: description holds the AtomicReference that run() fills and notifies, subkind
     * the origin and location the zzr extras.
     */
    public BackgroundTask2(k34 batch, AtomicReference result, String appId, String origin, zzr extras) {
        this.kind = 3;
        this.description = result;
        this.csNo = appId;
        this.subkind = origin;
        this.location = extras;
        this.target = batch;
    }

    /**
     * Kind 1 task: the slots start as empty strings because run() sets them per media item.
     */
    public BackgroundTask2(SNA02010101 target, String csNo) {
        this.kind = 1;
        this.target = target;
        this.csNo = csNo;
        this.subkind = "";
        this.description = "";
        this.location = "";
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MAP02010101New mAP02010101New = (MAP02010101New) this.target;
                // Kind 0: every parameter value goes through StringUtils.encode before the request
                // is sent to the ServletApp path.
                String url = ApiPaths.getEmptyPath(mAP02010101New.getApplicationContext()).concat("/ServletApp");
                ArrayList<Pair<String, String>> params = new ArrayList<>();
                params.add(new Pair<>("data", StringUtils.encode("setIconPolygon")));
                params.add(new Pair<>("cs_no",
                        StringUtils.encode(mAP02010101New.caseNo)));
                params.add(new Pair<>("id", StringUtils.encode(this.csNo)));
                params.add(new Pair<>("kind", StringUtils.encode("1")));
                params.add(new Pair<>("subkind", StringUtils.encode((String) this.subkind)));
                params.add(new Pair<>("desc", StringUtils.encode((String) this.description)));
                params.add(new Pair<>("loc", StringUtils.encode((String) this.location)));
                params.add(new Pair<>("userid", StringUtils.encode(mAP02010101New.deptCode)));
                params.toString();
                // Only a normalized reply equal to "true" counts as success; any other text,
                // including an error message, takes the failure branch.
                if (StringUtils.normalize(AppSettingsUtil.sendRequest(url, params)).equals("true")) {
                    mAP02010101New.runOnUiThread(new UiUpdate(this, 0));
                } else {
                    mAP02010101New.runOnUiThread(new UiUpdate(this, 1));
                    // The failure payload joins the same fields as the request with "@_@" in the
                    // same order, e.g.
                    // setIconPolygon@_@caseNo@_@id@_@1@_@subkind@_@desc@_@loc@_@deptCode.
                    StringBuilder stringBuilder = new StringBuilder(
                            "setIconPolygon").append("@_@");
                    stringBuilder.append(
                            mAP02010101New.caseNo).append(
                            "@_@").append(this.csNo)
                            .append("@_@")
                            .append("1")
                            .append("@_@");
                    stringBuilder.append((String) this.subkind).append("@_@").append(this.description).append("@_@");
                    stringBuilder.append((String) this.location).append("@_@").append(mAP02010101New.deptCode);
                    PendingUpdate pendingUpdate = new PendingUpdate();
                    pendingUpdate.itemId = this.csNo;
                    pendingUpdate.action = "update";
                    pendingUpdate.payload = stringBuilder.toString();
                    // The record is keyed by this.csNo with action "update" and kept on the
                    // activity's pendingItems list.
                    mAP02010101New.pendingItems.add(pendingUpdate);
                }
                break;
            case 1:
                SNA02010101 mediaUploadActivity = (SNA02010101) this.target;
                try {
                    // UI task 14 runs before the upload loop starts.
                    mediaUploadActivity.runOnUiThread(new DispatchTask(14, this));
                    ArrayList previewItems = mediaUploadActivity.previewItems;
                    int size = previewItems.size();
                    String msg = "";
                    for (int i = 0; i < size; i++) {
                        MediaItem mediaItem = (MediaItem) previewItems.get(i);
                        // Each item waits one second before a fresh compact timestamp is taken for
                        // its file name.
                        Thread.sleep(1000L);
                        this.subkind = MultiRoleHolder.currentTimestampCompact();
                        mediaUploadActivity.mediaType = mediaItem.type;
                        this.description = mediaItem.path;
                        ArrayList<Pair<String, String>> uploadParams2 = new ArrayList<>();
                        StringBuilder useridBuilder = new StringBuilder("&userid=");
                        useridBuilder.append(mediaUploadActivity.appContext.getSessionValue(13));
                        String userid = useridBuilder.toString();
                        String carNo = "&car_no=" + mediaUploadActivity.appContext.getSessionValue(7);
                        // File.length() gives 0 when the path does not name an existing file, so
                        // fileSize=0 is sent in that case.
                        String content = "&fileSize=" + new File((String) this.description).length();
                        Location location = ApiRequestBuilder.getLastLocation(mediaUploadActivity);
                        String lat = "&lat=";
                        String lon = "&lon=";
                        // Without a last known location, lat and lon are still sent, with empty
                        // values.
                        if (location != null) {
                            lat = "&lat=" + location.getLatitude();
                            lon = "&lon=" + location.getLongitude();
                        }
                        // The query string ends with cs_no from this task and deptno from the
                        // activity, while the file names below use the activity's csNo.
                        url = mediaUploadActivity.uploadApiUrl + "?telephonenum=0" + content + userid + lat + lon + carNo + "&cs_no=" + this.csNo + "&deptno=" + mediaUploadActivity.depNo;
                        ArrayList<Pair<String, String>> params2 = new ArrayList<>();
                        // Type "1" uploads an encoded JPEG named csNo_timestamp.jpg; type "2"
                        // first sends a checkSize request and then the raw bytes of
                        // csNo_timestamp.mp4.
                        if (mediaUploadActivity.mediaType.equals("1")) {
                            this.location = mediaUploadActivity.csNo + "_" + ((String) this.subkind) + ".jpg";
                            SNA02010101.submitImage(mediaUploadActivity, BitmapDescriptorFactoryUtil.encodeImage(mediaUploadActivity, mediaItem.source), (String) this.location, new TaskDispatcher2(22, this));
                        } else if (mediaUploadActivity.mediaType.equals("2")) {
                            this.location = mediaUploadActivity.csNo + "_" + ((String) this.subkind) + ".mp4";
                            AppSettingsUtil.sendRequest(url + "&fileName=" + ((String) this.location) + "&checkSize=check", params2);
                            SNA02010101.submitImage(mediaUploadActivity, Files.readAllBytes(Paths.get((String) this.description, new String[0])), (String) this.location, new ResponseHandler(0,  this));
                        }
                        StringBuilder requestUrlBuilder = new StringBuilder(String.valueOf(url));
                        requestUrlBuilder.append("&fileName=").append((String) this.location);
                        // After the type-specific submit, uploadFile is still called for the item
                        // with the same URL plus fileName, and its reply decides the item's
                        // status.
                        HashMap<String, String> response = AppSettingsUtil.uploadFile(requestUrlBuilder.toString(), (String) this.description, (String) this.location, uploadParams2, mediaUploadActivity.mediaType);
                        response.toString();
                        String err = response.get("ERRMSG");
                        // An item succeeds only when the reply has an ERRMSG key with an empty
                        // value; a missing key marks it "F" with the plain failure text.
                        if (err != null && err.equals("")) {
                            msg = "檔案上傳成功";
                            mediaItem.status = "Y";
                        } else {
                            mediaItem.status = "F";
                            if (err != null) {
                                msg = "檔案上傳失敗，" + err;
                            } else {
                                msg = "檔案上傳失敗";
                            }
                        }
                    }
                    // msg is overwritten per item, so the UI task 26 shows the result of the last
                    // item only; an empty list gives an empty message.
                    mediaUploadActivity.runOnUiThread(new TaskRunner2(this, msg, 26, false));
                    break;
                } catch (Exception e) {
                    Exception e2 = e;
                    AlertDialog dialog = (AlertDialog) mediaUploadActivity.pendingTask.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    e2.toString();
                    try {
                        Thread.sleep(1000L);
                        AlertDialog.Builder positiveButton = new AlertDialog.Builder(mediaUploadActivity).setTitle("上傳狀態");
                        positiveButton.setMessage("上傳失敗\n" + e2).setIcon(android.R.drawable.ic_dialog_info).setCancelable(false).setPositiveButton("確定", new DialogClickAction(23)).show();
                        break;
                    } catch (InterruptedException e3) {
                        Log2.logError(e3);
                        break;
                    }
                }
            case 2:
                // Kind 2: component.V() runs before d0 builds the list from the bundle and
                // metadata.
                qz3 service = (qz3) this.subkind;
                zzr metadata = (zzr) this.description;
                Bundle bundle = (Bundle) this.location;
                fw3 listener = (fw3) this.target;
                String appId = this.csNo;
                    g54 component = service.d;
                    component.V();
                    List result = component.d0(bundle, metadata);
                    try {
                        // A RemoteException from the listener is logged with the app id and not
                        // rethrown.
                        listener.E(result);
                    } catch (RemoteException e) {
                        component.b().r.c("Failed to return trigger URIs for app", appId, e);
                    }
                break;
            case 3:
                AtomicReference result2 = (AtomicReference) this.description;
                // Holding the reference's monitor is required for notify(); without it notify
                // throws IllegalMonitorStateException.
                synchronized (result2) {
                    // Every exit path calls notify while holding the lock, including unexpected
                    // throwables before they are rethrown, so a thread waiting on result2 always
                    // wakes.
                    try {
                        k34 batch = (k34) this.target;
                        cw3 connection = batch.p;
                        try {
                            if (connection != null) {
                                String str = null;
                                if (TextUtils.isEmpty(null)) {
                                    // The result comes from connection.I with csNo, subkind as the
                                    // origin and location as the zzr argument.
                                    result2.set(connection.I(this.csNo, (String) this.subkind, (zzr) this.location));
                                } else {
                                    result2.set(connection.n(str, this.csNo, (String) this.subkind));
                                }
                                // batch.M() runs only after a successful call on a live
                                // connection.
                                batch.M();
                                result2.notify();
                            } else {
                                ax3 logger2 = ((uy3) batch.b).r;
                                uy3.l(logger2);
                                logger2.r.d(
                                        "(legacy) Failed to get conditional properties; not connected to service",
                                        null, this.csNo, (String) this.subkind);
                                // With no connection, the reference gets an empty list so the
                                // waiter always finds a non-null result.
                                result2.set(Collections.EMPTY_LIST);
                                result2.notify();
                            }
                        } catch (RemoteException e3) {
                            ax3 logger3 = ((uy3) ((k34) this.target).b).r;
                            uy3.l(logger3);
                            logger3.r.d(
                                    "(legacy) Failed to get conditional properties; remote exception",
                                    null, this.csNo, e3);
                            ((AtomicReference) this.description).set(Collections.EMPTY_LIST);
                            ((AtomicReference) this.description).notify();
                        }
                    } catch (Throwable th) {
                        ((AtomicReference) this.description).notify();
                        throw th;
                    }
                }
                break;
            default:
                // Default branch: location is the callback query, subkind the origin and
                // description the zzr passed to connection.I.
                it3 callbackQuery = (it3) this.location;
                String origin = (String) this.subkind;
                String appId2 = this.csNo;
                k34 batch2 = (k34) this.target;
                // The list stays empty when there is no connection or the remote call throws; both
                // cases are only logged.
                ArrayList conditionalUserProperties = new ArrayList<>();
                try {
                    try {
                        cw3 connection2 = batch2.p;
                        if (connection2 != null) {
                            // n54.u0 converts the raw reply of connection.I before it is stored.
                            conditionalUserProperties = n54.u0(
                                    connection2.I(appId2, origin,
                                            (zzr) this.description));
                            batch2.M();
                        } else {
                            ax3 logger4 = ((uy3) batch2.b).r;
                            uy3.l(logger4);
                            logger4.r.c(
                                    "Failed to get conditional properties; not connected to service",
                                    appId2, origin);
                        }
                    } catch (RemoteException e4) {
                        ax3 logger5 = ((uy3) batch2.b).r;
                        uy3.l(logger5);
                        logger5.r.d(
                                "Failed to get conditional properties; remote exception",
                                appId2, origin,
                                e4);
                    }
                } catch (Throwable th2) {
                    // On an unexpected throwable, the list collected so far is still delivered to
                    // the event store before the throwable is rethrown.
                    n54 eventStore3 = ((uy3) batch2.b).u;
                    uy3.j(eventStore3);
                    eventStore3.t0(callbackQuery, conditionalUserProperties);
                    throw th2;
                }
                // Normal path, reached also after a logged RemoteException, so t0 runs exactly
                // once per call.
                n54 eventStore = ((uy3) batch2.b).u;
                uy3.j(eventStore);
                eventStore.t0(callbackQuery, conditionalUserProperties);
                break;
        }
    }

    /**
     * General constructor that accepts any kind; values 0 to 3 pick those branches and anything
     * else falls to the default branch.
     */
    public BackgroundTask2(Object target, String csNo, String subkind, Object description, Object location, int kind) {
        this.kind = kind;
        this.target = target;
        this.csNo = csNo;
        this.subkind = subkind;
        this.description = description;
        this.location = location;
    }
}
