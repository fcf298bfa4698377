/*
 * Routes many kinds of callbacks through one object, where `kind` picks the branch in each
 * switching method and `target` holds the object that branch casts and acts on. Each method casts
 * `target` to the type its case expects, so a dispatcher built with a mismatched kind and target
 * fails with ClassCastException when called. The flows covered are binder calls to remote
 * services, hospital lookups written into the current case's car info, location fixes turned into
 * bearing, speed and GPS messages, MQTT setup from stored settings, Volley errors mapped to
 * messages, JSON server replies routed to listeners or toasts, task results bridged to futures or
 * latches, and analytics session start and timeout.
 */
package unnamed;

import android.app.ActivityManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.location.LocationResult;
import com.zallalio.taipeiemtmqtt.model.carInfoData;
import com.meltedor.appofficer63.station.GroupWatchActivity;
import com.meltedor.appofficer63.station2.FireReportActivity;
import com.meltedor.db.table.GPSMsg;
import com.meltedor.service.serviceReturnData;

import info.mqtt.android.service.Ack;
import info.mqtt.android.service.MqttAndroidClient;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

public final class CallbackDispatcher2 implements ResultCallback6, CheckListCallback, LoadListener, SelectionListener, ActionListener, ResultCallback7, EventHandler, RequestHandler, ResultHandler, FactoryProvider, Callback4, Lifecycle, Supplier, LogSink {
    /**
     * Selects the branch in methods that switch on it; methods without a switch ignore it. Values
     * not matched by a case fall to that method's default branch.
     */
    public final int kind;
    /**
     * The one collaborator for this instance; its runtime type depends on which method and kind
     * are used, so it must be paired with the right kind at construction.
     */
    public final Object target;

    /**
     * Used with the kind-20 constructor: the payload of the task in target is treated as a
     * Callback2 whose future is finished, whatever object is passed in.
     */
    @Override
    public final void onSuccess(Object obj) {
        ((Callback2) ((CallbackTask) this.target).payload).future.finish();
    }

    /**
     * Fixes kind at 20 and stores only the task; the dispatcher argument is null-checked and then
     * dropped.
     */
    public CallbackDispatcher2(CallbackDispatcher callbackDispatcher, CallbackTask callbackTask) {
        this.kind = 20;
        this.target = callbackTask;
        // Throws NullPointerException when no dispatcher is given, even though the value is not
        // kept.
        Objects.requireNonNull(callbackDispatcher);
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        try {
            Callback2 callback2 = (Callback2) obj2;
            switch (this.kind) {
                case 19: {
                    // Kind 19 sends the TelemetryData in target as a one-way call with transaction
                    // code 1 on the binder from obj.
                    BinderProxyBase binderProxyBase = (ProxyHolder) ((FutureHolder) obj).getBinder();
                    Parcelable parcelable = (TelemetryData) this.target;
                    Parcel obtain = Parcel.obtain();
                    // The interface token goes first so the receiving side can check the
                    // descriptor before reading the body.
                    obtain.writeInterfaceToken(binderProxyBase.descriptor);
                    int i = Protocol.version;
                    // Writes a 0/1 presence flag ahead of the parcelable, so a null target is sent
                    // as just 0 and the reader must check the flag before unparcelling.
                    if (parcelable == null) {
                        obtain.writeInt(0);
                    } else {
                        obtain.writeInt(1);
                        parcelable.writeToParcel(obtain, 0);
                    }
                    try {
                        // Flag 1 is IBinder.FLAG_ONEWAY, so transact returns without waiting and
                        // no reply parcel is needed, hence the null.
                        binderProxyBase.remote.transact(1, obtain, null, 1);
                    } finally {
                        // Recycling in finally returns the parcel to the pool even when transact
                        // throws.
                        obtain.recycle();
                    }
                    // With a one-way call there is no reply, so the callback is completed with
                    // null as soon as the call is handed off.
                    callback2.complete(null);
                    return;
                }
                default: {
                    // Wraps the requester and the callback in a ResponseStub written into the
                    // request parcel and sends it with code 27; the result arrives through that
                    // stub, so callback2 is not completed here.
                    BinderProxyBase binderProxyBase2 = (ClientStub) ((ClientHolder) obj).getBinder();
                    ServiceRequester serviceRequester = (ServiceRequester) this.target;
                    ResponseStub responseStub = new ResponseStub(serviceRequester, callback2);
                    Parcel newRequestParcel = binderProxyBase2.newRequestParcel();
                    ParcelUtils.writeValue(newRequestParcel, responseStub);
                    binderProxyBase2.transactVoid(newRequestParcel, 27);
                    return;
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void onItems(ArrayList arrayList) {
        switch (this.kind) {
            case 2:
                ResponseDispatcher responseDispatcher = (ResponseDispatcher) this.target;
                ServiceRequestTask serviceHolder = (ServiceRequestTask) responseDispatcher.target;
                serviceReturnData servicereturndata = serviceHolder.service;
                String str = serviceHolder.query;
                AlertBuilder alertBuilder = servicereturndata.alertDialog;
                // Hands the service's dataSource and a new MultiRoleHolder (alert builder,
                // service, query, this list) to app.send; onCleared kind 2 does the same with an
                // empty list.
                servicereturndata.app.send(servicereturndata.dataSource, new MultiRoleHolder(alertBuilder, servicereturndata, str, arrayList));
                return;
            default:
                // The service comes from the tertiary slot of the MultiRoleHolder held in target.
                serviceReturnData servicereturndata2 = (serviceReturnData) ((MultiRoleHolder) this.target).tertiary;
                // Only the first hospital is used; an empty list clears the destination hospital
                // at the bottom of the method.
                if (arrayList.size() > 0) {
                    HospitalItem hospitalItem = (HospitalItem) arrayList.get(0);
                    // Both coordinate strings must be non-empty; otherwise the destination is
                    // cleared but the update time below is still set.
                    if (hospitalItem.latitude.length() > 0 && hospitalItem.longitude.length() > 0) {
                        try {
                            ((carInfoData) servicereturndata2.currentCase.getCarInfo().get(0)).setDestination_hospital(hospitalItem.name);
                            // The converter returns one "lat,lon" string; split[0] feeds the
                            // latitude setter and split[1] the longitude setter.
                            String[] split = CoordinateConverter.toWgs84(Double.valueOf(hospitalItem.latitude), Double.valueOf(hospitalItem.longitude)).split(",");
                            ((carInfoData) servicereturndata2.currentCase.getCarInfo().get(0)).setDestination_hospital_lat(Double.valueOf(split[0]));
                            ((carInfoData) servicereturndata2.currentCase.getCarInfo().get(0)).setDestination_hospital_lon(Double.valueOf(split[1]));
                        } catch (Exception unused) {
                            String str2 = serviceReturnData.lastNoticeText;
                            servicereturndata2.clearDestinationHospital();
                        }
                    } else {
                        String str3 = serviceReturnData.lastNoticeText;
                        servicereturndata2.clearDestinationHospital();
                    }
                    // Runs after either branch above, so the update time is written even when the
                    // destination was cleared.
                    carInfoData carinfodata = (carInfoData) servicereturndata2.currentCase.getCarInfo().get(0);
                    String str4 = hospitalItem.timestamp;
                    // Turns a 14-digit yyyyMMddHHmmss stamp into "yyyy-MM-dd HH:mm:ss.SSS"; the
                    // input has no milliseconds, so the output always ends in ".000". The
                    // formatters are local because SimpleDateFormat is not thread-safe.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
                    SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
                    SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("HH:mm:ss.SSS");
                    // If parsing fails the empty string is kept, so an unparsable timestamp blanks
                    // the stored update time.
                    String str5 = "";
                    try {
                        Date parse = simpleDateFormat.parse(str4);
                        str5 = simpleDateFormat2.format(parse) + " " + simpleDateFormat3.format(parse);
                    } catch (ParseException unused2) {
                    }
                    carinfodata.setCar_info_updatetime(str5);
                    return;
                }
                String str6 = serviceReturnData.lastNoticeText;
                servicereturndata2.clearDestinationHospital();
                return;
        }
    }

    @Override
    public final void onResult(Object obj) {
        // target carries the location result and obj the service holder; a null result or an empty
        // location list leaves all state unchanged.
        LocationResult locationResult = (LocationResult) this.target;
        ServiceResultHolder resultHolder = (ServiceResultHolder) obj;
        serviceReturnData servicereturndata = resultHolder.data;
        if (locationResult != null) {
            List list = locationResult.b;
            int size = list.size();
            // Uses the last entry of the result's location list.
            Location location = size == 0 ? null : (Location) list.get(size - 1);
            if (location != null) {
                String str = serviceReturnData.lastNoticeText;
                // Keeps the previous fix before it is overwritten so the bearing can run from old
                // to new.
                double d = servicereturndata.latitude;
                double d2 = servicereturndata.longitude;
                servicereturndata.latitude = location.getLatitude();
                servicereturndata.longitude = location.getLongitude();
                double d3 = servicereturndata.latitude;
                double d4 = servicereturndata.longitude;
                // A zero latitude or longitude counts as "no fix", so the first fix after start
                // leaves direction as it was.
                if (d != 0.0d && d2 != 0.0d && d3 != 0.0d && d4 != 0.0d) {
                    // bearing from the previous fix to the new one, in whole degrees
                    double radians = Math.toRadians(d);
                    double radians2 = Math.toRadians(d2);
                    double radians3 = Math.toRadians(d3);
                    double radians4 = Math.toRadians(d4) - radians2;
                    // Standard initial bearing atan2(cosφ2·sinΔλ, sinφ2·cosφ1 −
                    // cosφ2·sinφ1·cosΔλ), shifted by 360 and reduced mod 360 into [0, 360). Moving
                    // due north gives atan2(0, positive) = 0 → "0"; due south gives 180 → 540 %
                    // 360 → "180".
                    double degrees = Math.toDegrees(Math.atan2(Math.cos(radians3) * Math.sin(radians4), (Math.sin(radians3) * Math.cos(radians)) - (Math.cos(radians4) * (Math.cos(radians3) * Math.sin(radians))))) + 360.0d;
                    double d5 = degrees % 360.0d;
                    // The int cast truncates, so 359.7 becomes "359".
                    servicereturndata.direction = String.valueOf(Math.abs((int) d5));
                }
                // Location speed is in m/s; ×3.6 gives km/h, so 10 m/s becomes 36. A zero reading
                // keeps the last non-zero speed in currentState.
                int round = (int) Math.round(location.getSpeed() * 3.6d);
                if (round > 0) {
                    servicereturndata.currentState = String.valueOf(round);
                }
                try {
                    // The enabled flag is re-read on every fix, so a settings change applies from
                    // the next location update.
                    servicereturndata.enabled = AppSettingsUtil.checkEnabled(servicereturndata);
                    // Devices whose type contains "car" send on their own throttle; others send
                    // only when settings 49 and 47 are both "1".
                    boolean contains = servicereturndata.deviceType.contains("car");
                    double d6 = servicereturndata.latitude;
                    if (contains) {
                        if (d6 != 0.0d && servicereturndata.longitude != 0.0d && servicereturndata.enabled) {
                            // The throttle applies only when requestMode is non-zero. Elapsed time
                            // is cut to whole seconds, so with intervalSeconds 10 a gap of 9.9 s
                            // gives 9 and the fix is dropped. A null lastSendTime throws here and
                            // is swallowed by the outer catch.
                            if (servicereturndata.requestMode != 0) {
                                Date date = servicereturndata.lastSendTime;
                                Date date2 = new Date();
                                if (((int) ((date2.getTime() - date.getTime()) / 1000)) < servicereturndata.intervalSeconds) {
                                    return;
                                }
                                // lastSendTime moves forward before the accuracy check, so a fix
                                // rejected for accuracy still starts a new interval.
                                servicereturndata.lastSendTime = new Date();
                            }
                            // The reported accuracy radius must be strictly below minDistance for
                            // a message to go out.
                            if (location.getAccuracy() < servicereturndata.minDistance) {
                                GPSMsg gPSMsg = new GPSMsg();
                                gPSMsg.set_id(9999999);
                                gPSMsg.setIMSI("99999");
                                // The car path uses setting 6 as CALL_NO; the other path below
                                // uses serverName.
                                gPSMsg.setCALL_NO(servicereturndata.app.getSetting(6));
                                gPSMsg.setMOBILE_STATUS("O");
                                // Receive time is the compact timestamp from MultiRoleHolder, not
                                // the fix's own time.
                                gPSMsg.setRECEIVETIME(MultiRoleHolder.currentTimestampCompact());
                                gPSMsg.setLATITUDE(String.valueOf(servicereturndata.latitude));
                                gPSMsg.setLONGITUDE(String.valueOf(servicereturndata.longitude));
                                // Speed and direction are the strings kept on the service, so they
                                // may come from earlier fixes when this one gave zero speed or no
                                // bearing.
                                gPSMsg.setSPEED(servicereturndata.currentState);
                                gPSMsg.setDIRECTION(servicereturndata.direction);
                                gPSMsg.setTM97X("0");
                                gPSMsg.setTM97Y("0");
                                // Sent through the static helper with the service as context; any
                                // exception from building or sending is swallowed by the catch
                                // below.
                                serviceReturnData.sendGpsMessage(servicereturndata, gPSMsg);
                            }
                        }
                    } else if (d6 != 0.0d && servicereturndata.longitude != 0.0d && servicereturndata.app.getSetting(49).equals("1") && servicereturndata.app.getSetting(47).equals("1") && location.getAccuracy() < servicereturndata.minDistance && servicereturndata.enabled) {
                        GPSMsg gPSMsg2 = new GPSMsg();
                        gPSMsg2.set_id(9999999);
                        gPSMsg2.setIMSI("99999");
                        // CALL_NO is serverName here; otherwise the message matches the car path.
                        gPSMsg2.setCALL_NO(servicereturndata.serverName);
                        gPSMsg2.setMOBILE_STATUS("O");
                        gPSMsg2.setRECEIVETIME(MultiRoleHolder.currentTimestampCompact());
                        gPSMsg2.setLATITUDE(String.valueOf(servicereturndata.latitude));
                        gPSMsg2.setLONGITUDE(String.valueOf(servicereturndata.longitude));
                        gPSMsg2.setSPEED(servicereturndata.currentState);
                        gPSMsg2.setDIRECTION(servicereturndata.direction);
                        gPSMsg2.setTM97X("0");
                        gPSMsg2.setTM97Y("0");
                        serviceReturnData.sendGpsMessage(servicereturndata, gPSMsg2);
                    }
                } catch (Exception unused) {
                }
            }
        }
    }

    @Override
    public final void onResult(String str) {
        DetailFragment detailFragment = (DetailFragment) this.target;
        CaseInfo caseInfo = detailFragment.caseInfo;
        new UpdateTeamGroupTask(13, detailFragment.context, caseInfo.caseNo, caseInfo.caseYear, str).execute(detailFragment.resultListener, new CallbackDispatcher(5, this));
    }

    @Override
    public final void logEvent(String str, String str2, Bundle bundle) {
        if (TextUtils.isEmpty(str)) {
            AppMeasurementContext appMeasurementContext = ((ComponentContext) this.target).measurement;
            if (appMeasurementContext != null) {
                AppLogger appLogger = appMeasurementContext.logger;
                // The logger is checked for initialization before its sink is used.
                AppMeasurementContext.checkInit(appLogger);
                appLogger.sink.logValue(str2, "AppId not known when logging event");
                return;
            }
            return;
        }
        ((ComponentContext) this.target).getExecutor().execute(new SetupTask(this, str, str2, bundle, 12));
    }

    @Override
    public final void onCleared() {
        switch (this.kind) {
            case 2:
                ArrayList arrayList = new ArrayList();
                ResponseDispatcher responseDispatcher = (ResponseDispatcher) this.target;
                ServiceRequestTask serviceHolder = (ServiceRequestTask) responseDispatcher.target;
                serviceReturnData servicereturndata = serviceHolder.service;
                String str = serviceHolder.query;
                AlertBuilder alertBuilder = servicereturndata.alertDialog;
                servicereturndata.app.send(servicereturndata.dataSource, new MultiRoleHolder(alertBuilder, servicereturndata, str, arrayList));
                return;
            case 3:
                // Kind 3 resets the MQTT switch to "0" and refills the server, user and password
                // settings from JsonParser.parse("").
                serviceReturnData servicereturndata2 = (serviceReturnData) ((ResponseDispatcher) this.target).target;
                servicereturndata2.app.setSetting(68, "0");
                servicereturndata2.app.setSetting(69, JsonParser.parse(""));
                servicereturndata2.app.setSetting(70, JsonParser.parse(""));
                servicereturndata2.app.setSetting(71, JsonParser.parse(""));
                // A connection is tried only for car devices whose stored switch, read back from
                // settings, contains "1".
                if (servicereturndata2.deviceType.contains("car") && servicereturndata2.app.getSetting(68).contains("1")) {
                    servicereturndata2.mqttOptions.setUserName(servicereturndata2.app.getSetting(70));
                    servicereturndata2.mqttOptions.setPassword(servicereturndata2.app.getSetting(71).toCharArray());
                    if (servicereturndata2.mqttClient == null) {
                        // The client is created once with an empty client id and auto
                        // acknowledgement; the callback is attached only at creation, and a reused
                        // client keeps its first server.
                        servicereturndata2.mqttClient = new MqttAndroidClient(servicereturndata2.getApplicationContext(), servicereturndata2.app.getSetting(69), "", Ack.AUTO_ACK);
                        servicereturndata2.mqttClient.setCallback(servicereturndata2.mqttCallback);
                    }
                    // Connecting only when disconnected prevents a second connect on a live
                    // client; this path uses the two-argument connect with startTask.
                    if (!servicereturndata2.mqttClient.isConnected()) {
                        servicereturndata2.mqttClient.connect(servicereturndata2.mqttOptions, servicereturndata2.startTask);
                        return;
                    }
                    return;
                }
                return;
            default:
                // All other kinds clear the destination hospital on the service kept in the
                // holder's tertiary slot.
                serviceReturnData servicereturndata3 = (serviceReturnData) ((MultiRoleHolder) this.target).tertiary;
                String str2 = serviceReturnData.lastNoticeText;
                servicereturndata3.clearDestinationHospital();
                return;
        }
    }

    @Override
    public final void forwardStatus(int i) {
        ((StatusTarget) this.target).forwardStatus(i);
    }

    @Override
    public final Object get() {
        Object lock = ServiceLocator.lock;
        return (RefreshTask2) ((ValueHolder) ((Supplier) this.target).get()).getValue();
    }

    @Override
    public final void onCancel() {
        ((StatusTarget) this.target).cancel();
    }

    // Settings 68 to 71 are the MQTT switch, server, user and password (a022 to a025).
    @Override
    public final void onSelected(SupportValues settingsInfo) {
        // All four values are stored before any check, so the settings persist even for non-car
        // devices or when the switch is off.
        serviceReturnData servicereturndata = (serviceReturnData) ((ResponseDispatcher) this.target).target;
        servicereturndata.app.setSetting(68, settingsInfo.valueA022);
        servicereturndata.app.setSetting(69, settingsInfo.valueA023);
        servicereturndata.app.setSetting(70, settingsInfo.valueA024);
        servicereturndata.app.setSetting(71, settingsInfo.valueA025);
        // Only car devices whose switch value contains "1" set up the connection.
        if (servicereturndata.deviceType.contains("car") && settingsInfo.valueA022.contains("1")) {
            servicereturndata.mqttOptions.setUserName(settingsInfo.valueA024);
            servicereturndata.mqttOptions.setPassword(settingsInfo.valueA025.toCharArray());
            // This path asks for a clean session; the kind-3 path in onCleared leaves that option
            // as it was.
            servicereturndata.mqttOptions.setCleanSession(true);
            // An existing client is reused, so a new server value only takes effect when no client
            // has been created yet.
            if (servicereturndata.mqttClient == null) {
                servicereturndata.mqttClient = new MqttAndroidClient(servicereturndata.getApplicationContext(), settingsInfo.valueA023, "", Ack.AUTO_ACK);
                servicereturndata.mqttClient.setCallback(servicereturndata.mqttCallback);
            }
            if (!servicereturndata.mqttClient.isConnected()) {
                // Uses the three-argument connect with no user context and startTask as the
                // listener.
                servicereturndata.mqttClient.connect(servicereturndata.mqttOptions, null, servicereturndata.startTask);
            }
        }
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        String str;
        switch (this.kind) {
            case 0:
                VolleyLogger.log("volley", JsonUtils.buildMessage(volleyError, new StringBuilder("Error: ")));
                FireReportCallback fireReportCallback = (FireReportCallback) ((CallbackAdapter2) this.target).target;
                FireReportActivity.showSyncTimeDialog(fireReportCallback.activity, "", "");
                return;
            case 7:
                Object obj2 = this.target;
                VolleyLogger.log("volley", JsonUtils.buildMessage(volleyError, new StringBuilder("Error: ")));
                ((ErrorConsumer) obj2).onError(volleyError.getMessage());
                return;
            default:
                // Default kind maps the error's type to a user message shown by the RouterTask.
                RouterTask routerTask = (RouterTask) this.target;
                String message = volleyError.getMessage();
                NetworkResponse networkResponse = volleyError.networkResponse;
                VolleyLogger.log("volley", "Error: ".concat(String.valueOf(message)));
                // Type checks run in this order and the first match wins, so a type that matches
                // an earlier check never reaches a later branch.
                if (volleyError instanceof NetworkError) {
                    if (networkResponse != null) {
                        // Embeds the HTTP status when a network response exists, so status 503
                        // gives a message containing "503"; without a response an empty message is
                        // shown.
                        str = "網路連結" + networkResponse.statusCode + "錯誤，請稍後再試";
                    } else {
                        str = "";
                    }
                    routerTask.showMessage(str);
                    return;
                } else if (volleyError instanceof TimeoutError) {
                    routerTask.showMessage("連線逾時，請稍後再試");
                    return;
                } else if (volleyError instanceof ServerError) {
                    routerTask.showMessage("伺服器發生錯誤，請稍後再試");
                    return;
                } else if (volleyError instanceof AuthFailureError) {
                    routerTask.showMessage("");
                    return;
                } else if (volleyError instanceof ParseError) {
                    routerTask.showMessage("");
                    return;
                } else if (volleyError instanceof NoConnectionError) {
                    routerTask.showMessage("無網路連結，請稍後再試");
                    return;
                } else {
                    // Fallback for any error type not matched above.
                    routerTask.showMessage("發生錯誤，請稍後再試");
                    return;
                }
        }
    }

    @Override
    public final void onTaskComplete(Task task) {
        switch (this.kind) {
            case 23:
                ((CountDownLatch) this.target).countDown();
                return;
            default:
                // Other kinds bridge the task to a future: cancellation wins first, then success,
                // then the task's error.
                ResultFuture resultFuture = (PendingFuture) this.target;
                if (task.canceled) {
                    // false means a running computation is not interrupted.
                    resultFuture.cancel(false);
                    return;
                } else if (task.isSuccessful()) {
                    resultFuture.setValue(task.getResult());
                    return;
                } else {
                    Exception error = task.getError();
                    if (error == null) {
                        // A failed task must carry an error; a null one throws from this callback
                        // instead of completing the future.
                        throw new IllegalStateException();
                    }
                    resultFuture.setError(error);
                    return;
                }
        }
    }

    public final void checkForeground() {
        // Starts a new session only when the old one has expired by wall-clock time and the
        // process is currently in the foreground.
        UploadScheduler uploadScheduler = (UploadScheduler) this.target;
        uploadScheduler.ensureReady();
        AppMeasurementContext appMeasurementContext = (AppMeasurementContext) uploadScheduler.context;
        SessionState sessionState = appMeasurementContext.session;
        AppMeasurementContext.checkState(sessionState);
        appMeasurementContext.clock.getClass();
        if (sessionState.isExpired(System.currentTimeMillis())) {
            SessionState sessionState2 = appMeasurementContext.session;
            AppMeasurementContext.checkState(sessionState2);
            // Setting the flag marks that a new session is due; startSession clears it again.
            sessionState2.flag.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND, so background processes only get
            // the flag set and no new session.
            if (runningAppProcessInfo.importance == 100) {
                AppLogger appLogger = appMeasurementContext.logger;
                AppMeasurementContext.checkInit(appLogger);
                appLogger.debugSink.log("Detected application was in foreground");
                // Elapsed realtime is passed only when the session feature flag is on; otherwise 0
                // is passed.
                startSession(System.currentTimeMillis(), appMeasurementContext.config.isEnabled(null, FeatureFlags.SESSION_FLAG) ? SystemClock.elapsedRealtime() : 0L);
            }
        }
    }

    @Override
    public final boolean hasFactory(Class cls) {
        for (int i = 0; i < 2; i++) {
            if (((FactoryProvider[]) this.target)[i].hasFactory(cls)) {
                return true;
            }
        }
        return false;
    }

    /**
     * j is the wall-clock time in ms and j2 the elapsed time passed on to startSession.
     */
    public final void handleSessionTimeout(long j, long j2) {
        UploadScheduler uploadScheduler = (UploadScheduler) this.target;
        uploadScheduler.ensureReady();
        uploadScheduler.prepare();
        AppMeasurementContext appMeasurementContext = (AppMeasurementContext) uploadScheduler.context;
        SessionState sessionState = appMeasurementContext.session;
        AppMeasurementContext.checkState(sessionState);
        // The expiry test runs before lastActivity is overwritten with j; an expired session is
        // flagged and ended here.
        if (sessionState.isExpired(j)) {
            AppMeasurementContext.checkState(sessionState);
            sessionState.flag.set(true);
            appMeasurementContext.getSession().endSession();
        }
        AppMeasurementContext.checkState(sessionState);
        sessionState.lastActivity.set(j);
        // Starts a session when the flag is set, whether it was just set above or left set by an
        // earlier call such as checkForeground.
        if (sessionState.flag.get()) {
            startSession(j, j2);
        }
    }

    @Override
    public final MessageFactory getFactory(Class cls) {
        for (int i = 0; i < 2; i++) {
            FactoryProvider factoryProvider = ((FactoryProvider[]) this.target)[i];
            if (factoryProvider.hasFactory(cls)) {
                return factoryProvider.getFactory(cls);
            }
        }
        ErrorReporter.warn("No factory is available for message type: ".concat(String.valueOf(cls.getName())));
        return null;
    }

    @Override
    public final void accept3(Object obj) {
        JSONObject jSONObject = null;
        switch (this.kind) {
            case 6:
                String str = (String) obj;
                CallbackRouter callbackRouter = (CallbackRouter) this.target;
                try {
                    // Kind 6 accepts a reply without errorMessage and reports the fixed text
                    // "error" instead.
                    JSONObject response = new JSONObject(str);
                    if (response.getBoolean("isSuccess")) {
                        callbackRouter.onSuccess2();
                    } else if (response.has("errorMessage")) {
                        callbackRouter.onError(response.getString("errorMessage"));
                    } else {
                        callbackRouter.onError("error");
                    }
                    return;
                } catch (JSONException unused2) {
                    return;
                }
            case 8:
                ListDataListener listDataListener = (ListDataListener) this.target;
                String str2 = (String) obj;
                try {
                    jSONObject = new JSONObject(str2);
                } catch (JSONException unused3) {
                    jSONObject = null;
                }
                try {
                    if (jSONObject.getBoolean("isSuccess")) {
                        jSONObject.toString();
                        // Kind 8 parses the nested requestData object; a null result is reported
                        // to the listener as a parse error.
                        CommandInfo parseRecord = JsonParser.parseCommandInfo(jSONObject.getJSONObject("requestData"));
                        if (parseRecord != null) {
                            listDataListener.onLoaded(parseRecord);
                        } else {
                            listDataListener.onError("資料解析錯誤");
                        }
                    } else {
                        listDataListener.onError(jSONObject.getString("errorMessage"));
                    }
                    return;
                } catch (JSONException unused4) {
                    return;
                }
            case 9:
                CallbackAdapter callbackAdapter = (CallbackAdapter) this.target;
                String str3 = (String) obj;
                try {
                    jSONObject = new JSONObject(str3);
                } catch (JSONException unused5) {
                    jSONObject = null;
                }
                try {
                    if (jSONObject.getBoolean("isSuccess")) {
                        jSONObject.toString();
                        // Kind 9 parses the whole reply, not requestData, before handing it to the
                        // adapter.
                        CommandInfo parseSummary = JsonParser.parseCommandInfoRequest(jSONObject);
                        if (parseSummary != null) {
                            callbackAdapter.onGroupLoaded(parseSummary);
                        } else {
                            callbackAdapter.onError("資料解析錯誤!");
                        }
                    } else {
                        callbackAdapter.onError(jSONObject.getString("errorMessage"));
                    }
                    return;
                } catch (JSONException unused6) {
                    return;
                }
            case 10:
                MultiTaskCallback multiTaskCallback = (MultiTaskCallback) this.target;
                String str4 = (String) obj;
                // Kind 10 shows its outcome as toasts on the station callback's activity; on
                // success the parsed info is applied to the activity before the toast.
                StationActionCallback stationActionCallback = (StationActionCallback) multiTaskCallback.target;
                try {
                    jSONObject = new JSONObject(str4);
                } catch (JSONException unused7) {
                    jSONObject = null;
                }
                try {
                    if (jSONObject.getBoolean("isSuccess")) {
                        jSONObject.toString();
                        CommandInfo parseRecord2 = JsonParser.parseCommandInfo(jSONObject.getJSONObject("requestData"));
                        if (parseRecord2 != null) {
                            stationActionCallback.activity.applyCaseInfo(parseRecord2);
                            Toast.makeText(stationActionCallback.activity.activity, "狀態變更成功", 0).show();
                        } else {
                            Toast.makeText(stationActionCallback.activity.activity, "資料解析錯誤", 0).show();
                        }
                    } else {
                        Toast.makeText(stationActionCallback.activity.activity, jSONObject.getString("errorMessage"), 0).show();
                    }
                    return;
                } catch (JSONException unused8) {
                    return;
                }
            case 11:
                EquipmentInfoUpdater equipmentInfoUpdater = (EquipmentInfoUpdater) this.target;
                String str5 = (String) obj;
                try {
                    jSONObject = new JSONObject(str5);
                } catch (JSONException unused9) {
                }
                try {
                    Objects.toString(jSONObject);
                    // The isSuccess key only has to exist, since a missing key throws; equipment
                    // is then parsed from the whole reply whatever the flag holds.
                    jSONObject.getBoolean("isSuccess");
                    EquipmentInfo parseEquipment = JsonParser.parseEquipment(jSONObject);
                    if (parseEquipment != null) {
                        equipmentInfoUpdater.onEquipmentLoaded(parseEquipment);
                        return;
                    } else {
                        equipmentInfoUpdater.onError("資料解析錯誤");
                        return;
                    }
                } catch (JSONException unused10) {
                    return;
                }
            case 13:
                ActionDispatcher2 actionDispatcher2 = (ActionDispatcher2) this.target;
                ChoiceListener choiceListener = (ChoiceListener) actionDispatcher2.target;
                String str6 = (String) obj;
                try {
                    jSONObject = new JSONObject(str6);
                } catch (JSONException unused11) {
                }
                try {
                    if (jSONObject.getBoolean("isSuccess")) {
                        jSONObject.toString();
                        CommandInfo parseRecord3 = JsonParser.parseCommandInfo(jSONObject.getJSONObject("requestData"));
                        if (parseRecord3 != null) {
                            // Kind 13 shows a success toast, then pushes the parsed record into
                            // the adapter's map view.
                            Toast.makeText(((MapTeamAdapter) choiceListener.target).context, "分區名稱變更成功", 0).show();
                            ((MapTeamAdapter) choiceListener.target).mapView.updateRecord(parseRecord3);
                        } else {
                            Toast.makeText(((MapTeamAdapter) choiceListener.target).context, "資料解析錯誤1", 0).show();
                        }
                    } else {
                        Toast.makeText(((MapTeamAdapter) choiceListener.target).context, jSONObject.getString("errorMessage"), 0).show();
                    }
                    return;
                } catch (JSONException unused12) {
                    return;
                }
            case 14:
                CaseListener caseListener = (CaseListener) this.target;
                String str7 = (String) obj;
                try {
                    jSONObject = new JSONObject(str7);
                } catch (JSONException unused13) {
                }
                try {
                    if (jSONObject.getBoolean("isSuccess")) {
                        jSONObject.toString();
                        // Kind 14 parses the whole reply, as kind 9 does.
                        CommandInfo parseSummary2 = JsonParser.parseCommandInfoRequest(jSONObject);
                        if (parseSummary2 != null) {
                            caseListener.onLoaded(parseSummary2);
                        } else {
                            caseListener.onError("資料解析錯誤");
                        }
                    } else {
                        caseListener.onError(jSONObject.getString("errorMessage"));
                    }
                    return;
                } catch (JSONException unused14) {
                    return;
                }
            case 15:
                EquipmentListener equipmentListener = (EquipmentListener) this.target;
                String str8 = (String) obj;
                try {
                    jSONObject = new JSONObject(str8);
                } catch (JSONException unused15) {
                }
                try {
                    if (jSONObject.getBoolean("isSuccess")) {
                        jSONObject.toString();
                        // Kind 15 parses requestData, as kind 8 does.
                        CommandInfo parseRecord4 = JsonParser.parseCommandInfo(jSONObject.getJSONObject("requestData"));
                        if (parseRecord4 != null) {
                            equipmentListener.onLoaded(parseRecord4);
                        } else {
                            equipmentListener.onError("資料解析錯誤");
                        }
                    } else {
                        equipmentListener.onError(jSONObject.getString("errorMessage"));
                    }
                    return;
                } catch (JSONException unused16) {
                    return;
                }
            case 16:
                CallbackRouter callbackRouter2 = (CallbackRouter) this.target;
                String str9 = (String) obj;
                // In kind 16 the pool's sortedBuffers field holds the GroupWatchActivity that
                // receives the result and the toasts.
                ByteArrayPool groupWatchListener = (ByteArrayPool) callbackRouter2.target;
                try {
                    jSONObject = new JSONObject(str9);
                } catch (JSONException unused17) {
                }
                try {
                    if (jSONObject.getBoolean("isSuccess")) {
                        jSONObject.toString();
                        CommandInfo parseRecord5 = JsonParser.parseCommandInfo(jSONObject.getJSONObject("requestData"));
                        if (parseRecord5 != null) {
                            ((GroupWatchActivity) groupWatchListener.sortedBuffers).applyCaseInfo(parseRecord5);
                            Toast.makeText(((GroupWatchActivity) groupWatchListener.sortedBuffers).activity, "水線變更成功", 0).show();
                        } else {
                            Toast.makeText(((GroupWatchActivity) groupWatchListener.sortedBuffers).activity, "資料解析錯誤1", 0).show();
                        }
                    } else {
                        Toast.makeText(((GroupWatchActivity) groupWatchListener.sortedBuffers).activity, jSONObject.getString("errorMessage"), 0).show();
                    }
                    return;
                } catch (JSONException unused18) {
                    return;
                }
            default:
                MultiCallback multiCallback = (MultiCallback) this.target;
                String str10 = (String) obj;
                try {
                    jSONObject = new JSONObject(str10);
                } catch (JSONException unused19) {
                }
                try {
                    Objects.toString(jSONObject);
                    // Default kind: every success path ends in onSuccess2, whether or not
                    // requestData, cp_data or cp_name are present; the values read are not used.
                    if (jSONObject.getBoolean("isSuccess")) {
                        if (jSONObject.has("requestData")) {
                            JSONObject jSONObject2 = jSONObject.getJSONObject("requestData");
                            if (jSONObject2.has("cp_data")) {
                                JSONObject jSONObject3 = jSONObject2.getJSONObject("cp_data");
                                if (jSONObject3.has("cp_name")) {
                                    // a missing cp_id aborts before completion
                                    jSONObject3.getString("cp_name");
                                    jSONObject3.getString("cp_id");
                                    multiCallback.onSuccess2();
                                    return;
                                }
                                multiCallback.onSuccess2();
                                return;
                            }
                            multiCallback.onSuccess2();
                            return;
                        }
                        multiCallback.onSuccess2();
                        return;
                    }
                    // The failure toast uses the application context taken from the anchor view,
                    // so it does not depend on an activity.
                    Toast.makeText(((ActionCommand) multiCallback.target).anchorView.getContext().getApplicationContext(), jSONObject.getString("errorMessage"), 0).show();
                    return;
                } catch (JSONException unused20) {
                    return;
                }
        }
    }

    public final void startSession(long j, long j2) {
        // Does nothing unless the measurement context is ready; otherwise it records the new
        // session id, logs the session-start event and, when present, an extra event carrying the
        // stored id.
        UploadScheduler uploadScheduler = (UploadScheduler) this.target;
        uploadScheduler.ensureReady();
        AppMeasurementContext appMeasurementContext = (AppMeasurementContext) uploadScheduler.context;
        if (appMeasurementContext.isReady()) {
            SessionState sessionState = appMeasurementContext.session;
            AppMeasurementContext.checkState(sessionState);
            sessionState.lastActivity.set(j);
            // The session id is j in whole seconds, with integer division, so j = 5500 ms gives 5.
            long j3 = j / 1000;
            appMeasurementContext.clock.getClass();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            AppLogger appLogger = appMeasurementContext.logger;
            AppMeasurementContext.checkInit(appLogger);
            appLogger.debugSink.logValue(elapsedRealtime, "Session started, time");
            Long valueOf = Long.valueOf(j3);
            EventRecorder eventRecorder = appMeasurementContext.recorder;
            AppMeasurementContext.checkReady(eventRecorder);
            // The id is recorded under "_sid" with origin "auto" before it is stored in the
            // session state.
            eventRecorder.recordSession(j, valueOf, "auto", "_sid");
            AppMeasurementContext.checkState(sessionState);
            sessionState.sessionId.set(j3);
            // Clearing the flag stops handleSessionTimeout from starting another session until the
            // current one expires.
            sessionState.flag.set(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", j3);
            AppMeasurementContext.checkReady(eventRecorder);
            // The start event carries the same id in its bundle, with j as the time and j2 as the
            // elapsed time.
            eventRecorder.recordEvent(j, j2, bundle, "auto", "_s");
            String str = sessionState.idStore.get();
            // TextUtils.isEmpty also covers null, so the extra event is sent only when an id is
            // actually stored.
            if (!TextUtils.isEmpty(str)) {
                Bundle bundle2 = new Bundle();
                bundle2.putString("_ffr", str);
                AppMeasurementContext.checkReady(eventRecorder);
                eventRecorder.recordEvent(j, j2, bundle2, "auto", "_ssr");
            }
        }
    }

    /**
     * General constructor; kind and target must match the type each called method expects from
     * target.
     */
    public CallbackDispatcher2(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is unchecked, so any
        // Throwable is thrown unchanged; the return type only lets callers write "throw", which is
        // never reached.
        throw (T) thrown;
    }
}
