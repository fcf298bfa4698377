/*
 * Runs as a long-lived Android service that tracks the device's location, reports it over HTTP and
 * MQTT, and turns messages fetched from the server into alert dialogs with sounds. onStartCommand
 * puts the service in the foreground, posts locationTask and, outside training mode, starts fused
 * location updates delivered to locationCallback; updateLocationRequest later switches between the
 * configured interval and one-second updates. The static helpers take the service instance as
 * their first argument and read and write its fields. publishCarStatus fills the first carInfo
 * entry of currentCase and publishes case start, end and status topics, comparing against the case
 * values kept in app parameters 82 to 84. fetchMessages, showPendingNotices and handleNotices
 * fetch, stage and display notices, recording shown time keys in app parameter 35. onCreate must
 * run first, since it loads settings, creates the MQTT client and adds the single carInfo entry
 * that the publishing code indexes.
 */
package com.meltedor.service;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.WorkSource;
import android.util.Pair;
import android.view.Window;
import android.widget.TextView;

import com.google.android.gms.location.LocationRequest;
import com.google.gson.Gson;
import com.zallalio.taipeiemtmqtt.model.carInfoData;
import com.zallalio.taipeiemtmqtt.model.caseInfoData;
import com.meltedor.appofficer63.COM02010101;
import com.meltedor.db.table.GPSMsg;

import info.mqtt.android.service.Ack;
import info.mqtt.android.service.MqttAndroidClient;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.xml.parsers.ParserConfigurationException;

import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.xml.sax.SAXException;

import unnamed.NoticeButtonListener;
import unnamed.ActivityTracker;
import unnamed.AddressDialogListener;
import unnamed.AlertBuilder;
import unnamed.ApiCompat;
import unnamed.ApiPaths;
import unnamed.AppSettingsUtil;
import unnamed.ReminderConfirmListener;
import unnamed.CaseMessage;
import unnamed.CaseMessageGroup;
import unnamed.ClientConfig;
import unnamed.DialogActionListener;
import unnamed.ExecutorHolder;
import unnamed.FormHelper;
import unnamed.GpsSendTask;
import unnamed.i91;
import unnamed.JsonUtils;
import unnamed.LocationApi;
import unnamed.LocationClient;
import unnamed.MapUtils;
import unnamed.MqttEventCallback;
import unnamed.MultiRoleHolder;
import unnamed.NoticeActionListener;
import unnamed.NoticeDialogListener;
import unnamed.NotificationBuilder;
import unnamed.NotificationChannelHelper;
import unnamed.PermissionCompat;
import unnamed.ResponseDispatcher;
import unnamed.ServiceResultHolder;
import unnamed.SoundResources;
import unnamed.StringUtils;
import unnamed.ServiceRunnable;
import unnamed.TextJoiner;
import unnamed.VolleyErrorLogger;

/**
 * Holds mutable state that is shared with the ServiceRunnable, listener and dispatcher objects
 * that receive this instance in their constructors, and with the static helpers below.
 */
public class serviceReturnData extends Service {

    /**
     * Static, so it outlives a single service instance; on Android 8.0 and later handleNotices
     * compares each notice's content with it and stores the content only when it differs from the
     * last one.
     */
    public static String lastNoticeText = "";
    public COM02010101 app;
    public String serverName;
    public String sectionNo;
    public String reportType;
    public String deviceNo;
    public String userType;
    public i91 dataSource;
    /**
     * Both handlers use the no-argument constructor, which binds them to the looper of the thread
     * creating the service; mainHandler runs locationTask and locationHandler runs refreshTask.
     */
    public final Handler mainHandler = new Handler();
    public final Handler locationHandler = new Handler();
    public double latitude = 0;
    public double longitude = 0;
    public String currentState = "0";
    public boolean enabled = true;
    public String direction = "0";
    /**
     * Replaced in onCreate only by a positive value of parameter 66; zero or a negative value
     * keeps 150.
     */
    public int minDistance = 150;
    /**
     * Seconds between location updates; every request built from it multiplies by 1000, so the
     * default 15 gives 15000 ms. onCreate also falls back to 15 when parameter 67 is not positive.
     */
    public int intervalSeconds = 15;
    /**
     * Loaded from parameter 11 in onCreate; a value containing "1" adds the training prefixes to
     * notices, changes the buttons for official dispatch notices and skips starting location
     * updates in onStartCommand.
     */
    public String trainingMode = "0";
    public AlertBuilder alertDialog;
    public Date lastSendTime = new Date();
    /**
     * Set by showAlertDialog and cleared by handleNotices when it picks a notice; while true,
     * handleNotices skips reset on the builder it creates.
     */
    public boolean dialogShowing = false;
    /**
     * pendingItems holds parsed message groups; showPendingNotices copies the first group's
     * dispMessages into pendingAlerts and its cdsMessages into pendingNotices.
     */
    public List pendingAlerts;
    public List pendingNotices = new ArrayList<>();
    public ArrayList pendingItems;
    /**
     * True once location updates were requested with both permissions granted;
     * updateLocationRequest uses it to decide whether an unchanged request must still be sent
     * again.
     */
    public boolean locationActive = false;
    /**
     * Serialized with Gson as the MQTT payload; onCreate adds an entry when its carInfo list is
     * empty, and publishCarStatus and clearDestinationHospital read index 0 of that list.
     */
    public caseInfoData currentCase = new caseInfoData();
    /**
     * Published on the end topic when a different case number replaces the saved one, then set to
     * null by publishCarStatus.
     */
    public caseInfoData previousCase = new caseInfoData();
    /**
     * Any value other than 0, including the default -1, allows publishCarStatus to send the
     * per-call status topic.
     */
    public int carStatusFlag = -1;
    public int pollCount = 0;
    public int sendCount = 0;
    public MqttAndroidClient mqttClient;
    public MqttConnectOptions mqttOptions;
    public MqttEventCallback mqttCallback;
    public VolleyErrorLogger startTask;
    public LocationClient locationProvider;
    public LocationRequest locationRequest;
    public String deviceType;
    /**
     * Counts consecutive publishCarStatus calls made while the MQTT client is not connected; reset
     * on a connected call and after triggering a fetch.
     */
    public int retryCount = 0;
    public String carType;
    public String deptName;
    public String groupId;

    /**
     * Two ServiceRunnable instances with different mode numbers; locationTask is posted on
     * mainHandler in onStartCommand and refreshTask on locationHandler in fast mode, and onDestroy
     * removes both.
     */
    public final ServiceRunnable locationTask = new ServiceRunnable(this, 0);
    public final ServiceRunnable refreshTask = new ServiceRunnable(this, 1);

    /**
     * sendGpsMessage skips any fix whose receive time equals this value.
     */
    public String lastReceiveTime = "";
    /**
     * Receives fused location results; onDestroy and mode 3 of updateLocationRequest unregister it
     * from locationProvider.
     */
    public final ServiceResultHolder locationCallback = new ServiceResultHolder(this);
    /**
     * Records the last mode 0 or 1 passed to updateLocationRequest; mode 3 and other values leave
     * it unchanged.
     */
    public int requestMode = 0;

    /**
     * Posts one GPS fix as an XML document to the GPSReceiver path on a new thread, so the caller
     * does not wait on the network.
     */
    public static void sendGpsMessage(serviceReturnData s, GPSMsg msg) {
        try {
            String receiveTime = msg.getRECEIVETIME();
            // Skips fixes with the same receive time as lastReceiveTime and fixes with an empty
            // call number; a null call number throws here and is swallowed by the catch below.
            if (!Objects.equals(s.lastReceiveTime, receiveTime) && !msg.getCALL_NO().isEmpty()) {
                // IMSI, MOBILE_STATUS, TM97X and TM97Y are constant text, while DIRECTION and
                // REPTYPE come from the service fields rather than from msg.
                String content = "<GPSMsg><IMSI>99999</IMSI>"
                        + "<CALL_NO>" + msg.getCALL_NO() + "</CALL_NO>"
                        + "<MOBILE_STATUS>O</MOBILE_STATUS>"
                        + "<RECEIVETIME>" + receiveTime + "</RECEIVETIME>"
                        + "<LATITUDE>" + msg.getLATITUDE() + "</LATITUDE>"
                        + "<LONGITUDE>" + msg.getLONGITUDE() + "</LONGITUDE>"
                        + "<SPEED>" + msg.getSPEED() + "</SPEED>"
                        + "<DIRECTION>" + s.direction + "</DIRECTION>"
                        + "<TM97X>0</TM97X>"
                        + "<TM97Y>0</TM97Y>"
                        + "<REPTYPE>" + s.reportType + "</REPTYPE>"
                        + "</GPSMsg>";
                // The base path comes from ApiPaths with the application context, and
                // "/GPSReceiver" is appended.
                String apiUrl = ApiPaths.getEmptyPath(s.getApplicationContext()).concat("/GPSReceiver");
                // One plain thread is started per accepted fix; GpsSendTask receives the receive
                // time along with the body and URL.
                GpsSendTask task = new GpsSendTask(s, content, apiUrl, receiveTime, 1);
                new Thread(task).start();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Runs an HTTP form post synchronously in the calling thread and returns the parsed message
     * groups, or an empty list when parsing fails.
     */
    public static ArrayList fetchMessages(serviceReturnData s) {
        ArrayList result = new ArrayList();
        String action;
        // Parameter 9 is the same value onCreate stores as userType; a value containing "1"
        // selects the vogetMsg action, anything else getMsg.
        if (s.app.getParam(9).contains("1")) {
            action = "vogetMsg";
        } else {
            action = "getMsg";
        }

        // Every form value is passed through StringUtils.encodeValue before being posted under the
        // keys data, usertype and deviceno.
        ArrayList<Pair> form = new ArrayList<>();
        form.add(new Pair("data", StringUtils.encodeValue(action)));
        form.add(new Pair("usertype", StringUtils.encodeValue(s.userType)));
        form.add(new Pair("deviceno", StringUtils.encodeValue(s.deviceNo)));

        String url = AppSettingsUtil.getApiUrl(s.getApplicationContext(), "ApiGetMsg");
        int formMode = FormHelper.DEFAULT_VALUE;
        // The raw reply is trimmed before parsing, and trainingMode is handed to the parser with
        // it.
        String response = StringUtils.trimResponse(AppSettingsUtil.postForm(url, form));
        try {
            // Any of the three parser failures yields the empty list made above, so callers cannot
            // tell a failed fetch from a reply with no messages.
            return StringUtils.parseCaseMessages(response, s.trainingMode);
        } catch (ParserConfigurationException e) {
            return result;
        } catch (SAXException e) {
            return result;
        } catch (IOException e) {
            return result;
        }
    }

    /**
     * Stages the first message group and, when it has something to show, posts ServiceRunnable
     * mode 2 to the main looper.
     */
    public static void showPendingNotices(serviceReturnData s) {
        // Only group 0 is used; with a null or empty pendingItems the lists from an earlier call
        // stay in place and can be posted again.
        if (s.pendingItems != null && s.pendingItems.size() != 0) {
            CaseMessageGroup group = (CaseMessageGroup) s.pendingItems.get(0);
            s.pendingAlerts = group.dispMessages;
            s.pendingNotices = group.cdsMessages;
        }

        // Returns without posting when both lists are null or empty.
        if ((s.pendingAlerts == null || s.pendingAlerts.size() == 0) && (s.pendingNotices == null || s.pendingNotices.size() == 0)) {
            return;
        }

        Handler handler = new Handler(Looper.getMainLooper());
        ServiceRunnable task = new ServiceRunnable(s, 2);
        handler.post(task);
    }

    /**
     * Copies the new fix into the first carInfo entry and publishes MQTT messages about the
     * current case, using app parameters 82, 83 and 84 as the case number, incident latitude and
     * destination hospital saved by the previous connected call.
     */
    public static void publishCarStatus(serviceReturnData s, String lat, String lon, String speed, String azimuth) {
        // A null client returns before the retry counter is touched.
        if (s.mqttClient == null) {
            return;
        }

        if (s.mqttClient.isConnected()) {
            // Empty before any case has been published; otherwise the case number saved at the end
            // of the last connected call.
            String caseNo = s.app.getParam(82);
            ((carInfoData) s.currentCase.getCarInfo().get(0)).setCar_lat(Double.valueOf(lat));
            ((carInfoData) s.currentCase.getCarInfo().get(0)).setCar_lon(Double.valueOf(lon));
            ((carInfoData) s.currentCase.getCarInfo().get(0)).setSpeed(Double.valueOf(speed));
            ((carInfoData) s.currentCase.getCarInfo().get(0)).setAzimuth(azimuth);
            ((carInfoData) s.currentCase.getCarInfo().get(0)).setDept_name(s.deptName);
            // The coordinate and speed parsing just above throws NumberFormatException on
            // non-numeric text, which propagates to the caller and skips publishing.
            s.currentCase.setInfoTime(MultiRoleHolder.currentTimestampWithOffset(s.app));
            // An empty car type on the entry is filled from carType, loaded from parameter 86 in
            // onCreate; a non-empty one is kept.
            if (((carInfoData) s.currentCase.getCarInfo().get(0)).getCar_type().length() == 0) {
                ((carInfoData) s.currentCase.getCarInfo().get(0)).setCar_type(s.carType);
            }

            // The whole case, including the updated car entry, becomes the single JSON payload
            // shared by every topic below.
            String payload = new Gson().toJson(s.currentCase);
            String caseLat = s.app.getParam(83);
            String destHospital = s.app.getParam(84);

            MqttMessage msg = new MqttMessage();
            // Start and end messages use QoS 1; the same message object is switched to QoS 0 later
            // for the status topic.
            msg.setQos(1);
            msg.setPayload(payload.getBytes(StandardCharsets.UTF_8));
            // Four outcomes: saved number empty and current set publishes start; a current number
            // not contained in the saved one closes previousCase and publishes start; the same
            // case with a changed incident latitude or destination hospital publishes start again;
            // current empty after a saved number publishes end. Comparisons use contains, so a
            // saved value that contains the current text counts as the same case.
            if (caseNo.length() == 0 && s.currentCase.getCase_no().length() > 0) {
                s.mqttClient.publish("v2x/data/119_start/tpe2023", msg);
            } else if (s.currentCase.getCase_no().length() > 0) {
                if (!caseNo.contains(s.currentCase.getCase_no())) {
                    // A new case replaces the previous one: close the previous case first
                    if (s.previousCase != null && s.previousCase.getCase_no().length() > 0) {
                        String endPayload = new Gson().toJson(s.previousCase);
                        MqttMessage endMsg = new MqttMessage();
                        endMsg.setQos(1);
                        endMsg.setPayload(endPayload.getBytes(StandardCharsets.UTF_8));
                        s.mqttClient.publish("v2x/data/119_end/tpe2023", endMsg);
                    }
                    // Cleared after the end message; the null check above handles later case
                    // switches.
                    s.previousCase = null;
                    s.mqttClient.publish("v2x/data/119_start/tpe2023", msg);
                } else if (s.currentCase.getCase_no().length() > 0
                        && (!caseLat.contains(s.currentCase.getIncident_location_lat().toString())
                        || !destHospital.contains(((carInfoData) s.currentCase.getCarInfo().get(0)).getDestination_hospital()))) {
                    s.mqttClient.publish("v2x/data/119_start/tpe2023", msg);
                }
            } else if (s.currentCase.getCase_no().length() == 0 && caseNo.length() > 0) {
                // The end message carries the current, case-less payload rather than previousCase.
                s.mqttClient.publish("v2x/data/119_end/tpe2023", msg);
            }

            if (s.currentCase.getCase_no().length() > 0) {
                // Because && binds tighter than ||, the status topic is sent when the car status
                // contains "出動", or contains "離開" together with a non-empty destination hospital,
                // and only while carStatusFlag is not 0. Example: status "離開" with an empty
                // hospital sends nothing.
                if ((((carInfoData) s.currentCase.getCarInfo().get(0)).getCar_status().contains("出動")
                        || ((carInfoData) s.currentCase.getCarInfo().get(0)).getCar_status().contains("離開")
                                && ((carInfoData) s.currentCase.getCarInfo().get(0)).getDestination_hospital().length() > 0)
                        && s.carStatusFlag != 0) {
                    msg.setQos(0);
                    // The topic ends with the car's call number, so each vehicle publishes on its
                    // own status topic.
                    s.mqttClient.publish("v2x/data/119/tpe2023/" + ((carInfoData) s.currentCase.getCarInfo().get(0)).getCall_no().toString(), msg);
                }
            }

            String post_case_no = s.currentCase.getCase_no();
            String post_caseLat = s.currentCase.getIncident_location_lat().toString();
            String post_destHospital = ((carInfoData) s.currentCase.getCarInfo().get(0)).getDestination_hospital();
            // Saved after publishing so the next call compares against what was just sent; with an
            // empty case number saved, the next call publishes start once a case appears.
            s.app.setParam(82, post_case_no);
            s.app.setParam(83, post_caseLat);
            s.app.setParam(84, post_destHospital);

            // Any connected call clears the failure count.
            s.retryCount = 0;
        } else {
            // Each disconnected call increments the count; starting from 0, the sixth consecutive
            // disconnected call finds 5, resets it to 0 and, for car devices, asks the app to
            // fetch with ResponseDispatcher 16 on dataSource, the same request onCreate makes.
            if (s.retryCount >= 5) {
                s.retryCount = 0;
                if (s.deviceType.contains("car")) {
                    if (s.mqttClient == null) {
                        ResponseDispatcher handler = new ResponseDispatcher(16, s);
                        s.app.fetchLocation(s.dataSource, handler);
                    } else if (!s.mqttClient.isConnected()) {
                        ResponseDispatcher handler = new ResponseDispatcher(16, s);
                        s.app.fetchLocation(s.dataSource, handler);
                    }
                }
            } else {
                s.retryCount++;
            }
        }
    }

    /**
     * Configures and shows a non-closeable reminder dialog with the given item list; setting
     * dialogShowing first makes handleNotices skip reset on its builders until it picks a notice.
     */
    public static void showAlertDialog(AlertBuilder dialog, serviceReturnData s, String message, ArrayList items) {
        s.dialogShowing = true;
        dialog.setTitleText("急救提醒");
        // The item list is combined with dataSource and parameters 13 and 29 inside AlertBuilder.
        dialog.setItems(items, s.dataSource, s.app.getParam(13), s.app.getParam(29));
        // Line breaks are removed, so a multi-line message appears as one run of text.
        String cleaned = message.replace("\n", "");
        dialog.setMessageText(cleaned);
        dialog.setPositiveButton(0, "確定");
        dialog.setNegativeButton(8, "離開");
        dialog.setNeutralButton(8, "");
        dialog.setCloseable(false);
        Window window = dialog.getWindow();
        // ColorDrawable(0) is fully transparent, so only the dialog's own layout is drawn.
        ColorDrawable transparent = new ColorDrawable(0);
        window.setBackgroundDrawable(transparent);
        // Only the positive button gets a listener here.
        ReminderConfirmListener callback = new ReminderConfirmListener(dialog);
        dialog.positiveListener = callback;
        dialog.show();
    }

    /**
     * Blanks the destination hospital name and zeroes its coordinates on the first car entry; an
     * empty carInfo list throws IndexOutOfBoundsException, which is swallowed.
     */
    public final void clearDestinationHospital() {
        Double zero = 0.0;
        try {
            ((carInfoData) currentCase.getCarInfo().get(0)).setDestination_hospital("");
            ((carInfoData) currentCase.getCarInfo().get(0)).setDestination_hospital_lat(zero);
            ((carInfoData) currentCase.getCarInfo().get(0)).setDestination_hospital_lon(zero);
        } catch (Exception ignored) {
        }
    }

    /**
     * Sends an in-app broadcast with action ToActivity; setPackage limits delivery to receivers in
     * this package. handleNotices uses type 13 or 16 with an empty url.
     */
    public final void broadcastToActivity(int type, String url, String csNo, String seq, String csLad) {
        Intent intent = new Intent();
        intent.setAction("ToActivity");
        intent.putExtra("url", url);
        intent.putExtra("type", type);
        intent.putExtra("csno", csNo);
        intent.putExtra("seq", seq);
        intent.putExtra("cs_lad", csLad);
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }

    // Accepts times from ten minutes ago up to thirty seconds ahead; unparsable times pass
    public static boolean isRecentTime(String messageTime) {
        Date now = new Date();
        // Both bounds are formatted and parsed back with the 14-digit pattern, dropping
        // milliseconds so they compare at whole-second precision like the message time. Example:
        // at 12:00:00.700 the window runs from 11:50:00 to 12:00:30, both exclusive, so a message
        // at exactly 11:50:00 fails.
        String futureStr = new SimpleDateFormat("yyyyMMddHHmmss").format(Long.valueOf(now.getTime() + 30000L));
        String pastStr = new SimpleDateFormat("yyyyMMddHHmmss").format(Long.valueOf(now.getTime() - 600000L));
        try {
            Date futureDate = new SimpleDateFormat("yyyyMMddHHmmss").parse(futureStr);
            Date pastDate = new SimpleDateFormat("yyyyMMddHHmmss").parse(pastStr);
            Date messageDate = new SimpleDateFormat("yyyyMMddHHmmss").parse(messageTime);
            return messageDate.before(futureDate) && pastDate.before(messageDate);
        } catch (ParseException e) {
            return true;
        }
    }

    // Notices take precedence; alerts are shown only when no notice was picked
    public final void handleNotices(List alerts, List notices) {
        Uri ringtone;
        Boolean isUrgent = false;
        String msgId = "";
        // Parameter 35 holds the space-separated time keys already shown; notices and alerts whose
        // key appears in it are skipped, and new keys are appended to this local copy.
        String caseNo = app.getParam(35);

        // Default notification sound; the dispatch and address-change branches replace it with
        // packaged sounds, and it plays only when isUrgent ends true.
        ringtone = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // A live, non-finishing tracked activity is preferred as the dialog context; otherwise the
        // application context is used, and the show step checks the context again.
        Activity currentActivity = ActivityTracker.currentActivity;
        if (currentActivity != null && !currentActivity.isFinishing()) {
            currentActivity.toString();
            alertDialog = new AlertBuilder(currentActivity, app);
        } else {
            alertDialog = new AlertBuilder(getApplicationContext(), app);
        }

        // A fresh builder is reset unless showAlertDialog has marked a reminder as showing.
        if (!dialogShowing) {
            alertDialog.reset();
        }

        FormHelper.filterRecentDates(app);

        CaseMessage notice = null;
        if (notices != null && notices.size() > 0) {
            String date = "";
            // Takes only the first notice whose key is new and recent; the rest wait for a later
            // call, since each call builds a single dialog.
            for (int i = 0; i < notices.size(); i++) {
                if (!caseNo.contains(((CaseMessage) notices.get(i)).timeKey) && isRecentTime(((CaseMessage) notices.get(i)).timeKey)) {
                    date = MultiRoleHolder.formatDateTime(((CaseMessage) notices.get(i)).sendTime);
                    notice = (CaseMessage) notices.get(i);
                    break;
                }
            }

            if (notice != null) {
                // The key is appended before the dialog is built, so every listener below receives
                // the updated list; whether it is saved now or by a listener depends on the type.
                caseNo = JsonUtils.joinWithSeparator(JsonUtils.toBuilder(caseNo), notice.timeKey, " ");
                String noticeId = notice.seq;
                String prefix = "";
                // Prefixes apply only in training mode, chosen by whether the notice is official.
                if (trainingMode.contains("1") && !notice.official) {
                    prefix = "【教育訓練】";
                } else if (trainingMode.contains("1") && notice.official) {
                    prefix = "【正式派遣令】";
                }

                // Cleared so the builder in the next call is reset again.
                dialogShowing = false;
                Intent serviceIntent = new Intent(getApplicationContext(), serviceReturnData.class);

                // Branches on the notice type string; types 7 to 10 and a non-urgent default save
                // parameter 35 and broadcast at once, while types 0 to 6 and 11 hand caseNo to
                // their button listeners.
                switch (notice.type) {
                    case "0":
                        isUrgent = true;
                        msgId = msgId + notice.content;
                        alertDialog.setTitleText(prefix + "緊急通報子系統訊息");
                        alertDialog.setMessageText(msgId);
                        // Type 0 gets its reply button label only when the notice URL contains
                        // "http"; otherwise the positive button is set with 8 and "確定".
                        if (notice.url.contains("http")) {
                            alertDialog.setPositiveButton(0, "回報訊息");
                        } else {
                            alertDialog.setPositiveButton(8, "確定");
                        }
                        alertDialog.setNegativeButton(0, "離開");
                        getApplicationContext();
                        // The trailing numbers select the behaviour inside the shared listener
                        // classes; each button of each type gets its own number.
                        alertDialog.positiveListener = new NoticeActionListener(this, caseNo, notice, noticeId, 0);
                        alertDialog.negativeListener = new NoticeButtonListener(this, caseNo, notice, 0);
                        alertDialog.neutralListener = new NoticeButtonListener(this, caseNo, notice, 1);
                        String sound = app.getParam(3);
                        String flash = app.getParam(8);
                        // On Android 8.0 and later lastNoticeText is updated only when the content
                        // differs from the stored text; the same check repeats in types 1, 2 and
                        // the default branch.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !lastNoticeText.equals(notice.content)) {
                            lastNoticeText = notice.content;
                            getApplicationContext();
                        }
                        break;
                    case "1":
                        isUrgent = true;
                        // Message text is date, sender and content separated by spaces; types 2 to
                        // 7 and 9 build it the same way and type 10 by plain concatenation, while
                        // types 0, 8, 11 and the default use the content alone.
                        msgId = JsonUtils.joinToBuilder("", date, " ").append(notice.sender).append(" ").append(notice.content).toString();
                        String pushMsg = msgId;
                        alertDialog.setTitleText(prefix + "派遣令");
                        alertDialog.setMessageText(pushMsg);
                        alertDialog.setDetail(pushMsg);
                        // Outside training mode, or for a non-official notice, three accept
                        // buttons are shown; an official notice in training mode gets a single
                        // switch button instead.
                        if (!trainingMode.contains("1") || !notice.official) {
                            alertDialog.setPositiveButton(0, "接收派遣\n顯示摘要");
                            alertDialog.setNegativeButton(0, "接收派遣\n顯示詳細");
                            alertDialog.setNeutralButton(0, "接收派遣\n一鍵導航");
                        } else {
                            alertDialog.setPositiveButton(0, "一鍵切換");
                            alertDialog.setNegativeButton(8, "");
                            alertDialog.setNeutralButton(8, "");
                        }
                        // The sound is picked by keywords checked in order: "救護" first, then "火災",
                        // then "災害", with sound_other when the text contains none of them.
                        if (!msgId.contains("救護")) {
                            if (msgId.contains("火災")) {
                                // android.resource URIs address raw resources of this package by
                                // resource id.
                                String uri1 = "android.resource://" + getPackageName() + "/" + SoundResources.sound_fire;
                                ringtone = Uri.parse(uri1);
                            } else if (msgId.contains("災害")) {
                                String uri2 = "android.resource://" + getPackageName() + "/" + SoundResources.sound_case;
                                ringtone = Uri.parse(uri2);
                            } else {
                                String uri3 = "android.resource://" + getPackageName() + "/" + SoundResources.sound_other;
                                ringtone = Uri.parse(uri3);
                            }
                        } else {
                            String uri0 = "android.resource://" + getPackageName() + "/" + SoundResources.sound_emm;
                            ringtone = Uri.parse(uri0);
                        }
                        getApplicationContext();
                        alertDialog.positiveListener = new NoticeButtonListener(this, notice, caseNo);
                        alertDialog.negativeListener = new NoticeButtonListener(this, caseNo, notice, 3);
                        alertDialog.neutralListener = new NoticeButtonListener(this, caseNo, notice, 4);
                        String sound1 = app.getParam(3);
                        String flash1 = app.getParam(8);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !lastNoticeText.equals(notice.content)) {
                            lastNoticeText = notice.content;
                            getApplicationContext();
                        }
                        break;
                    case "2":
                        isUrgent = true;
                        msgId = JsonUtils.joinToBuilder("", date, " ").append(notice.sender).append(" ").append(notice.content).toString();
                        alertDialog.setTitleText(prefix + "取消派遣令");
                        alertDialog.setMessageText(msgId);
                        alertDialog.setPositiveButton(0, "返隊");
                        alertDialog.setNegativeButton(0, "仍到現場");
                        getApplicationContext();
                        alertDialog.positiveListener = new NoticeButtonListener(this, caseNo, notice, 5);
                        alertDialog.negativeListener = new NoticeButtonListener(this, caseNo, notice, 6);
                        String caseNumber = app.getParam(3);
                        String symptom = app.getParam(8);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !lastNoticeText.equals(notice.content)) {
                            lastNoticeText = notice.content;
                            getApplicationContext();
                        }
                        break;
                    case "3":
                        isUrgent = true;
                        msgId = JsonUtils.joinToBuilder("", date, " ").append(notice.sender).append(" ").append(notice.content).toString();
                        alertDialog.setTitleText(prefix + "指揮權交接詢問");
                        alertDialog.setMessageText(msgId);
                        alertDialog.setPositiveButton(0, "確定接受");
                        alertDialog.setNegativeButton(0, "取消");
                        getApplicationContext();
                        alertDialog.positiveListener = new NoticeButtonListener(this, caseNo, notice, 7);
                        alertDialog.negativeListener = new NoticeButtonListener(this, caseNo, notice, 8);
                        break;
                    case "4":
                        isUrgent = true;
                        msgId = JsonUtils.joinToBuilder("", date, " ").append(notice.sender).append(" ").append(notice.content).toString();
                        alertDialog.setTitleText(prefix + "預派遣令");
                        alertDialog.setMessageText(msgId);
                        alertDialog.setPositiveButton(0, "顯示派遣令");
                        alertDialog.setNegativeButton(0, "確定");
                        getApplicationContext();
                        alertDialog.positiveListener = new NoticeButtonListener(this, caseNo, notice, 9);
                        alertDialog.negativeListener = new NoticeButtonListener(this, caseNo, notice, 10);
                        break;
                    case "5":
                        isUrgent = true;
                        msgId = JsonUtils.joinToBuilder("", date, " ").append(notice.sender).append(" ").append(notice.content).toString();
                        alertDialog.setTitleText(prefix + "義消派遣通知");
                        alertDialog.setMessageText(msgId);
                        alertDialog.setPositiveButton(0, "接受派遣");
                        alertDialog.setNegativeButton(0, "取消");
                        getApplicationContext();
                        alertDialog.positiveListener = new NoticeButtonListener(this, caseNo, notice, 11);
                        alertDialog.negativeListener = new NoticeButtonListener(this, caseNo, notice, 12);
                        break;
                    case "6":
                        isUrgent = true;
                        msgId = JsonUtils.joinToBuilder("", date, " ").append(notice.sender).append(" ").append(notice.content).toString();
                        alertDialog.setTitleText(prefix + "義消取消派遣");
                        alertDialog.setMessageText(msgId);
                        alertDialog.setPositiveButton(0, "返隊");
                        alertDialog.setNegativeButton(0, "仍到現場");
                        getApplicationContext();
                        alertDialog.positiveListener = new NoticeButtonListener(this, caseNo, notice, 13);
                        alertDialog.negativeListener = new NoticeButtonListener(this, caseNo, notice, 14);
                        break;
                    case "7":
                        // Types 7 to 10 are informational: isUrgent stays false, so no sound
                        // plays, and the positive button gets a VolleyErrorLogger rather than a
                        // notice listener.
                        isUrgent = false;
                        msgId = JsonUtils.joinToBuilder("", date, " ").append(notice.sender).append(" ").append(notice.content).toString();
                        alertDialog.setTitleText(prefix + "未接獲派遣指令警示訊息");
                        alertDialog.setMessageText(msgId);
                        alertDialog.setPositiveButton(0, "確定");
                        alertDialog.setNegativeButton(8, "取消");
                        getApplicationContext();
                        alertDialog.positiveListener = new VolleyErrorLogger(28);
                        app.setParam(35, caseNo);
                        // Saving the key list before broadcasting means this notice is skipped by
                        // later calls even if the dialog never appears.
                        broadcastToActivity(13, "", notice.caseNo, notice.seq, notice.caseAddress);
                        break;
                    case "8":
                        isUrgent = false;
                        msgId = msgId + notice.content;
                        alertDialog.setTitleText(prefix + "無救護車通知訊息");
                        alertDialog.setMessageText(msgId);
                        alertDialog.setPositiveButton(0, "確定");
                        getApplicationContext();
                        alertDialog.positiveListener = new VolleyErrorLogger(28);
                        app.setParam(35, caseNo);
                        broadcastToActivity(16, "", notice.caseNo, notice.seq, notice.caseAddress);
                        break;
                    case "9":
                        isUrgent = false;
                        msgId = JsonUtils.joinToBuilder("", date, " ").append(notice.sender).append(" ").append(notice.content).toString();
                        alertDialog.setTitleText(prefix + "補位取消派遣通知");
                        alertDialog.setMessageText(msgId);
                        alertDialog.setPositiveButton(0, "確定");
                        getApplicationContext();
                        alertDialog.positiveListener = new VolleyErrorLogger(29);
                        app.setParam(35, caseNo);
                        broadcastToActivity(16, "", notice.caseNo, notice.seq, notice.caseAddress);
                        break;
                    case "10":
                        isUrgent = false;
                        app.setParam(35, caseNo);
                        msgId = date + " " + notice.sender + " " + notice.content;
                        alertDialog.setTitleText(prefix + "指揮官車離開");
                        alertDialog.setMessageText(msgId);
                        alertDialog.setPositiveButton(0, "確定");
                        getApplicationContext();
                        alertDialog.positiveListener = new VolleyErrorLogger(29);
                        app.setParam(35, caseNo);
                        broadcastToActivity(16, "", notice.caseNo, notice.seq, notice.caseAddress);
                        break;
                    case "11":
                        isUrgent = true;
                        msgId = msgId + notice.content;
                        // Type 11 has no training prefix, shows its text through setDetail and
                        // cannot be closed; its positive listener receives the notice's caseNo as
                        // well.
                        alertDialog.setTitleText("PAI通知");
                        alertDialog.setPositiveButton(0, "確定");
                        alertDialog.setNegativeButton(8, "");
                        alertDialog.setNeutralButton(8, "");
                        alertDialog.setDetail(msgId);
                        alertDialog.setCloseable(false);
                        String dialogText11 = notice.caseNo;
                        alertDialog.positiveListener = new NoticeActionListener(this, caseNo, notice, dialogText11, 1);
                        break;
                    default:
                        // Unknown types are urgent only when the content contains "求救"; a
                        // non-urgent one saves the key list immediately and notifies the activity
                        // with type 13.
                        isUrgent = notice.content.contains("求救");
                        if (!isUrgent) {
                            app.setParam(35, caseNo);
                        }
                        msgId = msgId + notice.content;
                        String body = msgId;
                        alertDialog.setTitleText(prefix + "緊急通知");
                        alertDialog.setMessageText(body);
                        alertDialog.setPositiveButton(0, "確定");
                        alertDialog.setNegativeButton(8, "離開");
                        getApplicationContext();
                        NoticeDialogListener dialogListener = new NoticeDialogListener(this, isUrgent, caseNo, notice, 0);
                        alertDialog.positiveListener = dialogListener;
                        if (!isUrgent) {
                            app.setParam(35, caseNo);
                            broadcastToActivity(13, "", notice.caseNo, notice.seq, notice.caseAddress);
                        }
                        NoticeDialogListener cancelListener = new NoticeDialogListener(this, isUrgent, caseNo, notice, 1);
                        alertDialog.negativeListener = cancelListener;
                        String sound2 = app.getParam(3);
                        String flash2 = app.getParam(8);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !lastNoticeText.equals(notice.content)) {
                            lastNoticeText = notice.content;
                            getApplicationContext();
                        }
                        break;
                }
            }
        }

        // Alerts are looked at only when no notice was picked and no text was built; only the
        // first alert that is new, recent and not the "無提醒資訊" placeholder is shown.
        if (alerts != null && notice == null && msgId == "" && alerts.size() > 0) {
            Intent intentAlert = new Intent(getApplicationContext(), serviceReturnData.class);
            String lat = "";
            String lon = "";
            boolean mapFlag = false;
            for (int i = 0; i < alerts.size(); i++) {
                CaseMessage alert = (CaseMessage) alerts.get(i);
                if (!caseNo.contains(alert.timeKey) && !alert.content.equals("無提醒資訊") && isRecentTime(alert.timeKey)) {
                    String alertTime = MultiRoleHolder.formatDateTime(alert.sendTime);
                    // The alert's key is appended to the list with a space, just as for notices.
                    caseNo = TextJoiner.join(caseNo, " ").append(alert.timeKey).toString();
                    // For an address change the text after "修改為「" is the new address with "」"
                    // removed; lat receives the alert's caseNo and lon the address, and mapFlag
                    // switches the buttons. Example: content ending "修改為「A」" gives parts[1] "A」"
                    // and lon "A".
                    if (alert.content.contains("案發地址由") && alert.content.contains("修改為")) {
                        String[] parts = alert.content.split("修改為「");
                        String newAddress = parts[1].replace("」", "");
                        lat = alert.caseNo;
                        lon = newAddress;
                        mapFlag = true;
                    }
                    // Builds time, sender and content into msgId through JsonUtils with "\n"
                    // passed as the separator; the training prefix is added afterwards.
                    msgId = JsonUtils.joinWithSeparator(new StringBuilder().append(msgId).append(alertTime).append(" ").append(alert.sender).append(" "), alert.content, "\n");
                    String alertMsg = msgId;
                    if (trainingMode.contains("1") && !alert.official) {
                        msgId = "【教育訓練】" + alertMsg;
                    } else if (trainingMode.contains("1")) {
                        msgId = "【正式】" + alertMsg;
                    }
                    break;
                }
            }
            alertDialog.setNeutralButton(8, "");
            alertDialog.setTitleText("緊急通知");
            alertDialog.setMessageText(msgId);
            // Urgency comes from the final text: "求救", "案發地址由", or "案件資訊異動紀錄" without "出勤人車";
            // anything else saves the key list right away.
            if (msgId.contains("求救") || msgId.contains("案發地址由") || (msgId.contains("案件資訊異動紀錄") && !msgId.contains("出勤人車"))) {
                isUrgent = true;
            } else {
                isUrgent = false;
                app.setParam(35, caseNo);
            }
            alertDialog.setPositiveButton(0, "確定");
            alertDialog.setNegativeButton(0, "離開");
            // For address changes the buttons become map navigation, confirm and address
            // navigation, with lat reaching the positive listener and lon the neutral one.
            if (mapFlag) {
                alertDialog.setPositiveButton(0, "Google\nMap\n導航");
                alertDialog.setNegativeButton(0, "確定");
                alertDialog.setNeutralButton(0, "以地址導航");
            }
            // Address changes and case-description changes get their own packaged sounds; other
            // alerts keep the default notification sound.
            if (msgId.contains("案發地址由")) {
                String uri4 = "android.resource://" + getPackageName() + "/" + SoundResources.change_address;
                ringtone = Uri.parse(uri4);
            } else if (msgId.contains("案情描述")) {
                String uri5 = "android.resource://" + getPackageName() + "/" + SoundResources.change_memo;
                ringtone = Uri.parse(uri5);
            }
            getApplicationContext();
            AddressDialogListener addrListener = new AddressDialogListener(this, mapFlag, lat, isUrgent, caseNo, 0);
            alertDialog.positiveListener = addrListener;
            DialogActionListener cancelCb = new DialogActionListener(this, isUrgent, caseNo, 0xd);
            alertDialog.negativeListener = cancelCb;
            AddressDialogListener googleListener = new AddressDialogListener(this, mapFlag, lon, isUrgent, caseNo, 1);
            alertDialog.neutralListener = googleListener;
            if (!isUrgent) {
                app.setParam(35, caseNo);
            }
        }

        // Nothing is shown and no sound plays when the message view is missing or empty or msgId
        // is empty, which covers a call in which no notice or alert qualified.
        TextView label = alertDialog.messageView;
        int labelLength = (label != null) ? label.getText().toString().length() : 0;
        if (labelLength == 0 || msgId.isEmpty()) {
            return;
        }

        // Auto close is enabled only while the app's status text equals "IFO02010101new" and the
        // title lacks "派遣令", so dispatch dialogs stay open until answered.
        boolean status = COM02010101.statusText.equals("IFO02010101new");
        AlertBuilder dialogRef = alertDialog;
        boolean shouldUpdate;
        if (status) {
            String dialogText = dialogRef.titleView.getText().toString();
            shouldUpdate = !dialogText.contains("派遣令");
            alertDialog.setAutoClose(shouldUpdate);
        } else {
            alertDialog.setAutoClose(false);
        }

        boolean canShow;
        // The dialog is shown only if its context can still host a window: an Activity that is
        // neither finishing nor destroyed, or any other non-null context; any exception from
        // showing is swallowed.
        try {
            Context ctx = alertDialog.getContext();
            if (ctx instanceof Activity) {
                Activity act = (Activity) ctx;
                canShow = !act.isFinishing() && !act.isDestroyed();
            } else {
                canShow = (ctx != null);
            }
            if (canShow) {
                dialogRef = alertDialog;
                ColorDrawable transparent = new ColorDrawable(0);
                dialogRef.getWindow().setBackgroundDrawable(transparent);
                TextView v = alertDialog.messageView;
                boolean hasText = (v != null ? v.getText().toString().length() : 0) != 0;
                if (hasText) {
                    // An already visible dialog is dismissed before show so that the new title and
                    // text appear.
                    if (alertDialog.isShowing()) {
                        alertDialog.dismiss();
                    }
                    alertDialog.show();
                }
            }
        } catch (Exception ignored) {
            ignored.toString();
        }

        // The sound plays after the show attempt, even if showing failed, as long as the message
        // was urgent and RingtoneManager returned a ringtone for the URI.
        if (isUrgent) {
            Ringtone ringtoneInstance = RingtoneManager.getRingtone(getApplicationContext(), ringtone);
            if (ringtoneInstance != null) {
                ringtoneInstance.play();
            }
        }
    }

    /**
     * Stores the given key list as parameter 35, the value handleNotices reads to skip messages
     * already shown.
     */
    public final void saveNoticeState(String caseNo) {
        app.setParam(35, caseNo);
    }

    /**
     * Switches location updates by mode: 0 uses intervalSeconds, 1 uses one-second updates and
     * posts refreshTask, 3 stops the refresh and either returns to mode 0 or stops updates
     * depending on parameter 88; other modes change nothing. Returns at once before a request
     * exists.
     */
    public final void updateLocationRequest(int mode) {
        if (locationRequest == null) {
            return;
        }

        ServiceRunnable refresh = refreshTask;
        Handler handler = locationHandler;
        ServiceResultHolder callback = locationCallback;

        if (mode != 0) {
            if (mode != 1) {
                if (mode == 3) {
                    handler.removeCallbacks(refresh);
                    // Codes 2, 3 and -6 from parameter 88 restart mode 0 through a recursive call;
                    // other numbers only clear locationActive, and an empty or non-numeric value
                    // also removes the location updates.
                    String status = app.getParam(88);
                    if (status.length() > 0) {
                        try {
                            int code = Integer.valueOf(status);
                            if (code == 2 || code == 3 || code == -6) {
                                updateLocationRequest(0);
                            } else {
                                locationActive = false;
                            }
                        } catch (Exception ignored) {
                            locationProvider.removeLocationUpdates(callback);
                            locationActive = false;
                        }
                    } else {
                        locationProvider.removeLocationUpdates(callback);
                        locationActive = false;
                    }
                }
                return;
            }

            // Mode 1 is recorded before the early return, so a repeated call still marks fast
            // mode.
            requestMode = mode;
            long prevInterval = locationRequest.o;
            long desiredInterval = 1000L;
            // When the existing request's field compares equal to 1000 and updates are active, the
            // request is not rebuilt.
            if (prevInterval == desiredInterval && locationActive) {
                return;
            }

            // Every interval slot receives 1000 ms; the Math calls reduce to 1000 as well.
            locationRequest = new LocationRequest(
                    100,
                    1000L,
                    Math.min(1000L, 1000L),
                    Math.max(0L, 1000L),
                    Long.MAX_VALUE,
                    Long.MAX_VALUE,
                    Integer.MAX_VALUE,
                    0.0F,
                    false,
                    1000L,
                    0,
                    0,
                    false,
                    new WorkSource(null),
                    null
            );
            // Updates are requested only when both fine and coarse permissions return 0, the
            // granted value; refreshTask is posted below either way.
            if (PermissionCompat.checkPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0 &&
                    PermissionCompat.checkPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                // Looper.myLooper() is the calling thread's looper, so location callbacks arrive
                // on the thread that made this call.
                locationProvider.requestLocationUpdates(locationRequest, callback, Looper.myLooper());
                locationActive = true;
            }
            handler.post(refresh);
            return;
        }

        // Mode 0 stops the fast refresh loop before rebuilding the request.
        requestMode = mode;
        handler.removeCallbacks(refresh);
        // Example: intervalSeconds 15 gives 15000 ms; the argument checks fail only on a negative
        // product.
        long interval = intervalSeconds * 1000;
        // Rebuilt when the existing request's field differs from the interval, or when updates are
        // inactive.
        if (locationRequest.o != interval || !locationActive) {
            boolean validInterval = interval >= 0L;
            MapUtils.checkArgument("intervalMillis must be greater than or equal to 0", validInterval);
            long minInterval = intervalSeconds * 1000;
            // minInterval is computed the same way as interval, so the minimum slot receives
            // interval.
            boolean validMinInterval = (minInterval == -1L) || (minInterval >= 0L);
            MapUtils.checkArgument("minUpdateIntervalMillis must be greater than or equal to 0, or IMPLICIT_MIN_UPDATE_INTERVAL", validMinInterval);
            locationRequest = new LocationRequest(
                    100,
                    interval,
                    minInterval == -1L ? interval : Math.min(minInterval, interval),
                    Math.max(0L, interval),
                    Long.MAX_VALUE,
                    Long.MAX_VALUE,
                    Integer.MAX_VALUE,
                    0.0F,
                    false,
                    interval,
                    0,
                    0,
                    false,
                    new WorkSource(null),
                    null
            );
            if (PermissionCompat.checkPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0 &&
                    PermissionCompat.checkPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                locationProvider.requestLocationUpdates(locationRequest, callback, Looper.myLooper());
                locationActive = true;
            }
        }
    }

    /**
     * Returning null means clients cannot bind; the service is used only through start commands.
     */
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        try {
            // If any step in this block throws, the remaining assignments are skipped; when app
            // itself was not set, app.getClass() below throws NullPointerException.
            app = (COM02010101) getApplicationContext();
            deviceNo = app.getParam(27);
            userType = app.getParam(9);
            sectionNo = app.getParam(13);
            reportType = app.getParam(48);
            serverName = app.getParam(6);
            app.getParam(7);
            groupId = app.getParam(65);
            deviceType = app.getParam(14);
            carType = app.getParam(86);
            deptName = app.getParam(2);
            trainingMode = app.getParam(11);

            // Integer.parseInt throws on non-numeric text, which skips the rest of the block,
            // including the locationProvider creation.
            int distance = Integer.parseInt(app.getParam(66));
            if (distance > 0) {
                minDistance = distance;
            }

            int interval = Integer.parseInt(app.getParam(67));
            if (interval > 0) {
                intervalSeconds = interval;
            } else {
                intervalSeconds = 15;
            }

            // When parameter 47 is "1" and parameter 48 is "11" or "13", serverName takes
            // parameter 13, the same value stored in sectionNo.
            if (app.getParam(47).equals("1") && (app.getParam(48).equals("11") || app.getParam(48).equals("13"))) {
                String param = app.getParam(13);
                serverName = param;
            }

            int apiVersion = LocationApi.version;
            // Built with the default config and the shared executor; onDestroy and
            // updateLocationRequest remove updates from it.
            locationProvider = new LocationClient(
                this,
                LocationClient.API,
                ClientConfig.defaultConfig,
                ExecutorHolder.executor
            );
        } catch (Exception ignored) {
        }

        app.getClass();
        // Request queue later passed to app.fetchLocation and to showAlertDialog's item list.
        dataSource = AppSettingsUtil.createRequestQueue(this);

        mqttOptions = new MqttConnectOptions();
        // Server URI comes from parameter 69 with an empty client id; no connect call is made in
        // this method.
        mqttClient = new MqttAndroidClient(
            getApplicationContext(),
            app.getParam(69),
            "",
            Ack.AUTO_ACK
        );
        startTask = new VolleyErrorLogger(27);
        mqttCallback = new MqttEventCallback();
        mqttClient.setCallback(mqttCallback);

        // Car devices ask the app to fetch with ResponseDispatcher 16 whenever the client is not
        // connected, the same request publishCarStatus makes after repeated failures.
        if (deviceType.contains("car")) {
            if (mqttClient == null) {
                ResponseDispatcher handler = new ResponseDispatcher(16, this);
                app.fetchLocation(dataSource, handler);
            } else if (!mqttClient.isConnected()) {
                ResponseDispatcher handler = new ResponseDispatcher(16, this);
                app.fetchLocation(dataSource, handler);
            }
        }

        // Adds the carInfo entry at index 0 that publishCarStatus and clearDestinationHospital
        // read.
        if (currentCase.getCarInfo().size() == 0) {
            currentCase.getCarInfo().add(new carInfoData());
        }
    }

    /**
     * Removes both posted tasks and the location updates, then releases the MQTT client; an
     * exception at any step silently skips the steps after it. onStartCommand also calls this
     * method directly.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            mainHandler.removeCallbacks(locationTask);
            locationHandler.removeCallbacks(refreshTask);
            locationProvider.removeLocationUpdates(locationCallback);

            if (mqttClient != null) {
                // Waits 50 ms on the calling thread before unregistering and closing the client.
                Thread.sleep(50L);
                mqttClient.unregisterResources();
                mqttClient.close();
                if (mqttClient.isConnected()) {
                    mqttClient.disconnect();
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * On Android 8.0 and later promotes the service to the foreground with a low-priority
     * notification on a silent channel, then clears earlier tasks and restarts the location task
     * and, outside training mode, location updates.
     */
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel gets its badge hidden and its sound removed before registration; a null
            // NotificationManager skips registration.
            NotificationChannel channel = ApiCompat.createSilentChannel();
            NotificationChannelHelper.hideBadge(channel);
            NotificationChannelHelper.silenceSound(channel);
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }
            try {
                String contentTextRaw = "程式正在背景執行";
                // The builder uses channel id silentChannelId, and startForeground uses startId as
                // the notification id.
                NotificationBuilder notificationBuilder = new NotificationBuilder(getApplicationContext(), "silentChannelId");
                android.app.Notification notification = notificationBuilder.notification;
                String contentText = NotificationBuilder.wrapText(contentTextRaw);
                notificationBuilder.contentText = contentText;
                notification.icon = com.meltedor.appofficer.R.mipmap.sysicon;
                notification.when = System.currentTimeMillis();
                notificationBuilder.priority = -1;
                Notification notif = notificationBuilder.build();
                startForeground(startId, notif);
            } catch (Exception e) {
                e.toString();
            }
        }

        // Clears tasks and location updates from an earlier start before new ones are posted, so
        // repeated start commands do not stack callbacks.
        onDestroy();

        try {
            // locationTask is posted on every start, including training mode.
            mainHandler.post(locationTask);
            if (!trainingMode.contains("1")) {
                // Same request build as mode 0 of updateLocationRequest: intervalSeconds 15 gives
                // 15000 ms in each interval slot.
                long intervalMillis = intervalSeconds * 1000;
                boolean validInterval = intervalMillis >= 0L;
                MapUtils.checkArgument("intervalMillis must be greater than or equal to 0", validInterval);
                long minUpdateMillis = intervalSeconds * 1000;
                boolean validMin = minUpdateMillis == -1L || minUpdateMillis >= 0L;
                MapUtils.checkArgument("minUpdateIntervalMillis must be greater than or equal to 0, or IMPLICIT_MIN_UPDATE_INTERVAL", validMin);
                locationRequest = new LocationRequest(
                        100,
                        intervalMillis,
                        minUpdateMillis == -1L ? intervalMillis : Math.min(minUpdateMillis, intervalMillis),
                        Math.max(0L, intervalMillis),
                        Long.MAX_VALUE,
                        Long.MAX_VALUE,
                        Integer.MAX_VALUE,
                        0.0F,
                        false,
                        intervalMillis,
                        0,
                        0,
                        false,
                        new WorkSource(null),
                        null
                );

                // Updates start only when both location permissions are granted; otherwise
                // locationActive stays false until updateLocationRequest succeeds.
                if (PermissionCompat.checkPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0
                        && PermissionCompat.checkPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                    locationProvider.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
                    locationActive = true;
                }
            }
        } catch (Exception ignored) {
        }
        // Returns the default from Service.onStartCommand, START_STICKY for current target SDK
        // levels.
        return super.onStartCommand(intent, flags, startId);
    }
}
