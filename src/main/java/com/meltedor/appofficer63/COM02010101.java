/*
 * Sets up app-wide state when the process starts, and acts as a shared parameter store and request
 * gateway for activities. Activities reach it through getApplicationContext() or the static
 * appContext. onCreate builds a MapRenderer config from the TyfdOfficerSystem63.pref preferences,
 * creates paramList, rebuilds the notification channels on API 26 and up, runs a Firebase
 * Messaging step, empties a camera folder and registers lifecycle callbacks. getParam and setParam
 * keep an in-memory list of name/value maps in step with the TyfdOfficerApp63.pref preferences,
 * and the many one-line methods forward to them or to fetchLocation. paramList and appContext are
 * set in onCreate, so those calls only work after it has run.
 */
package com.meltedor.appofficer63;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActivityTracker;
import unnamed.AppLifecycleHandler;
import unnamed.ChannelBubblesCompat;
import unnamed.ChannelLightsCompat;
import unnamed.ChannelVibrationCompat;
import unnamed.CheckListCallback;
import unnamed.FormHelper;
import unnamed.JsonTokens;
import unnamed.MapRenderer;
import unnamed.NotificationChannelHelper;
import unnamed.RawResources;
import unnamed.RequestQueue;
import unnamed.RequestQueue2;
import unnamed.SubscriptionOptions;
import unnamed.dw2;
import unnamed.sj3;
import unnamed.u4;

public class COM02010101 extends Application {

	/**
	 * Set in onCreate; fetchLocation builds its RequestQueue2 on it, so it is null until the
	 * Application has been created.
	 */
	public static Context appContext;
	/**
	 * Fixed app variant code; onCreate and IFO02020102 branch on it, and with "tpfd" they take the
	 * ttfd/tpfd branches.
	 */
	public static final String appType = "tpfd";
	public static String statusText = "None (未啟動)";

	static {
		new HashMap<>();
	}

	/**
	 * Cache of parameter rows, each a Map with the keys "ParamName" and "ParamData"; created empty
	 * in onCreate and filled lazily by getParam and setParam.
	 */
	public ArrayList paramList;
	/**
	 * Filled once in onCreate from fixed defaults and the TyfdOfficerSystem63.pref values.
	 */
	public MapRenderer config;
	/**
	 * Together with cachedResult, decides in fetchLocation whether a new request is sent; this
	 * class only reads the two fields.
	 */
	public Date lastFetchTime;
	public String cachedResult = "";
	public boolean pollingEnabled = true;
	public boolean retryEnabled = true;
	public boolean autoStartEnabled = true;

	public static String getAppType() {
		return appType;
	}

	/**
	 * Returns the value stored under the key name JsonTokens.prefKeyName(prefKey), first from
	 * paramList, otherwise from the TyfdOfficerApp63.pref preferences, giving the empty string
	 * when the key is absent. A value read from the preferences is appended to paramList so later
	 * calls skip the preferences. An absent key is cached as "" too, and stays so until setParam
	 * writes it.
	 */
	public final String getParam(final int prefKey) {
		String prefValue = "";
		boolean inTable = false;
		if (paramList != null) {
			for (int i = 0; i < paramList.size(); i++) {
				Map<String, String> item = (Map<String, String>) paramList.get(i);
				// Names are compared ignoring case, and the first matching row wins, so names
				// differing only in letter case share one value.
				if (item.get("ParamName").equalsIgnoreCase(JsonTokens.prefKeyName(prefKey))) {
					inTable = true;
					prefValue = item.get("ParamData");
					break;
				}
			}
		}
		if (inTable == false) {
			Map<String, String> item = new HashMap<String, String>();
			SharedPreferences prefData = getApplicationContext().getSharedPreferences("TyfdOfficerApp63.pref", MODE_PRIVATE);
			item.put("ParamName", JsonTokens.prefKeyName(prefKey));
			item.put("ParamData", prefData.getString(JsonTokens.prefKeyName(prefKey), ""));
			prefValue = item.get("ParamData");
			// Relies on paramList having been created by onCreate; the row is added even when the
			// value read is empty.
			paramList.add(item);
		}
		return prefValue;
	}

	// 快取結果在 290 秒內有效，否則重新向伺服器取得
	public final void fetchLocation(final RequestQueue request, final CheckListCallback callback) {
		// Example: with cachedResult non-empty and lastFetchTime 200 s ago, 200000 < 290000, so
		// the callback gets cachedResult at once and no request is queued. At 290 s or more, or
		// with no cached text or time, the request goes to a new RequestQueue2 with a
		// SubscriptionOptions holding this Application and the callback.
		if (cachedResult.isEmpty() || lastFetchTime == null || new Date().getTime() - lastFetchTime.getTime() >= 290000L) {
			RequestQueue2 queue = new RequestQueue2(appContext);
			queue.add(request, new SubscriptionOptions(this, callback, 17, false));
		} else callback.onResult(cachedResult);
	}

	// Other names under which callers fetch the token before a request (as fetchLocation).
	public final void enqueue(final RequestQueue request, final CheckListCallback callback) {
		fetchLocation(request, callback);
	}

	public final void execute(final RequestQueue request, final CheckListCallback callback) {
		fetchLocation(request, callback);
	}

	public final void post(final RequestQueue request, final CheckListCallback callback) {
		fetchLocation(request, callback);
	}

	public final void request(final RequestQueue request, final CheckListCallback callback) {
		fetchLocation(request, callback);
	}

	public final void requestCheckIn(final RequestQueue request, final CheckListCallback callback) {
		fetchLocation(request, callback);
	}

	public final void send(final RequestQueue request, final CheckListCallback callback) {
		fetchLocation(request, callback);
	}

	public final void submit(final RequestQueue request, final CheckListCallback callback) {
		fetchLocation(request, callback);
	}

	public final void load(final RequestQueue request, final CheckListCallback callback) {
		fetchLocation(request, callback);
	}

	public final void authenticate(final RequestQueue request, final CheckListCallback callback) {
		fetchLocation(request, callback);
	}

	public final void loadTeamData(final RequestQueue request, final CheckListCallback callback) {
		fetchLocation(request, callback);
	}

	// Other names under which callers read or write a parameter (as getParam and setParam).
	public final String get(final int prefKey) {
		return getParam(prefKey);
	}

	public final String getValue(final int prefKey) {
		return getParam(prefKey);
	}

	public final String getEntry(final int prefKey) {
		return getParam(prefKey);
	}

	public final String getSetting(final int prefKey) {
		return getParam(prefKey);
	}

	public final String getDataValue(final int prefKey) {
		return getParam(prefKey);
	}

	public final String getSessionValue(final int prefKey) {
		return getParam(prefKey);
	}

	public final String resource(final int prefKey) {
		return getParam(prefKey);
	}

	public final void put(final int prefKey, final String prefValue) {
		setParam(prefKey, prefValue);
	}

	public final void putValue(final int prefKey, final String prefValue) {
		setParam(prefKey, prefValue);
	}

	public final void setValue(final int prefKey, final String prefValue) {
		setParam(prefKey, prefValue);
	}

	public final void setSetting(final int prefKey, final String prefValue) {
		setParam(prefKey, prefValue);
	}

	public final void showResult(final int prefKey, final String prefValue) {
		setParam(prefKey, prefValue);
	}

	/**
	 * Writes the value into the matching paramList row, or into a new row when none matches. It
	 * also writes the value into TyfdOfficerApp63.pref under the same key, so a later getParam
	 * returns it in this process or after a restart. apply() saves to disk in the background,
	 * while reads of the preferences see the value at once.
	 */
	public final void setParam(final int prefKey, final String prefValue) {
		boolean inTable = false;
		if (paramList != null) {
			for (int i = 0; i < paramList.size(); i++) {
				Map<String, String> item = (Map<String, String>) paramList.get(i);
				if (item.get("ParamName").equalsIgnoreCase(JsonTokens.prefKeyName(prefKey))) {
					inTable = true;
					item.put("ParamData", prefValue);
					SharedPreferences prefData = getApplicationContext().getSharedPreferences("TyfdOfficerApp63.pref", MODE_PRIVATE);
					SharedPreferences.Editor editor = prefData.edit();
					editor.putString(JsonTokens.prefKeyName(prefKey), prefValue);
					editor.apply();
					break;
				}
			}
		}
		// Key not yet cached: add a row and persist it the same way.
		if (inTable == false) {
			Map<String, String> item = new HashMap<String, String>();
			item.put("ParamName", JsonTokens.prefKeyName(prefKey));
			item.put("ParamData", prefValue);
			paramList.add(item);
			SharedPreferences prefData = getApplicationContext().getSharedPreferences("TyfdOfficerApp63.pref", MODE_PRIVATE);
			SharedPreferences.Editor editor = prefData.edit();
			editor.putString(JsonTokens.prefKeyName(prefKey), prefValue);
			editor.apply();
		}
	}

	@Override
	public final void onCreate() {
		
		super.onCreate();
		registerActivityLifecycleCallbacks(new AppLifecycleHandler(1));
		registerActivityLifecycleCallbacks(new ActivityTracker());

		// 設定 Local Saved Service Config
		Context context = getApplicationContext();
		// Defaults before preferences are read: disabled, four coordinate strings, and empty
		// apkName, deviceId and versionCode.
		MapRenderer item = new MapRenderer();
		item.enabled = false;
		item.coordinates = new String[]{"25.2380", "121.4329", "24.9514", "121.7144"};
		item.apkName = "";
		item.deviceId = "";
		item.versionCode = "";
		SharedPreferences appData = context.getSharedPreferences("TyfdOfficerSystem63.pref", MODE_PRIVATE);

		// With appType fixed to "tpfd", the second branch runs, and apkName becomes
		// "AppOfficerT.apk" when tabApkName is unset.
		if (appType.equals("tyfd")) {
			item.apkName = appData.getString("tabApkName", "AppOfficerP.apk");
			appData.getString("phoneApkName", "AppOfficer.apk");
			appData.getString("strServerPort", "8080");
		} else if (appType.equals("ttfd") || appType.equals("tpfd")) {
			item.apkName = appData.getString("tabApkName", "AppOfficerT.apk");
			appData.getString("phoneApkName", "AppOfficerM.apk");
			appData.getString("strServerPort", "80");
		}
		appData.getString("strAppName", "tpfdapp");
		appData.getString("strGISCar", "GISCar");
		// deviceId stays empty unless strDeviceID has been saved in TyfdOfficerSystem63.pref.
		item.deviceId = appData.getString("strDeviceID", "");
		item.versionCode = "2026100600";
		config = item;

		paramList = new ArrayList();
		appContext = getApplicationContext();

		// Notification channels exist only from API 26 (O), so all channel setup is skipped on
		// older devices.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
			// Android Oreo Notification Channels
			List<NotificationChannel> androidOChannels = notificationManager.getNotificationChannels();
			Uri basicSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
			Uri otherSound = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + getPackageName() + "/" + RawResources.sound_other_super);
			Uri fireSound = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + getPackageName() + "/" + RawResources.sound_fire_super);
			Uri emmSound = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + getPackageName() + "/" + RawResources.sound_emm_super);
			Uri disSound = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + getPackageName() + "/" + RawResources.sound_case_super);

			AudioAttributes audioAttributes = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_NOTIFICATION).build();

			// 只保留 silentChannelId、00 及 super 頻道，其餘頻道一律刪除
			for (int i = 0; i < androidOChannels.size(); i++) {
				// The id list was read before the channels below are created, so this loop only
				// sees channels left from earlier runs; those with the six listed ids survive.
				// createNotificationChannel on an existing id does not change its sound, vibration
				// or importance, so a surviving channel keeps the settings it was first created
				// with.
				if (!androidOChannels.get(i).getId().equals("silentChannelId") && !androidOChannels.get(i).getId().equals("00") && !androidOChannels.get(i).getId().equals("super01") && !androidOChannels.get(i).getId().equals("super05") && !androidOChannels.get(i).getId().equals("super09") && !androidOChannels.get(i).getId().equals("super02"))
					notificationManager.deleteNotificationChannel(androidOChannels.get(i).getId());

			}

			for (int i = 0; i < androidOChannels.size(); i++) {
				String oChannelString = androidOChannels.get(i).getId() + "-" + androidOChannels.get(i).getName() + "-" + androidOChannels.get(i).getImportance() + "-" + androidOChannels.get(i).getSound();

			}

			// These attributes accompany every custom sound set below.
			audioAttributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
			String id = fireSound.toString();
			id = otherSound.toString();
			id = emmSound.toString();
			id = disSound.toString();

			// Default notification channel
			NotificationChannel androidChannel = NotificationChannelHelper.createDefaultChannel();
			NotificationChannelHelper.makeLockscreenVisible(androidChannel);
			androidChannel.setSound(basicSound, audioAttributes);
			notificationManager.createNotificationChannel(androidChannel);

			// Dispatch notification channel
			androidChannel = NotificationChannelHelper.createFireChannel();
			NotificationChannelHelper.makeLockscreenVisible(androidChannel);
			ChannelVibrationCompat.enableVibration(androidChannel);
			ChannelLightsCompat.enableLights(androidChannel);
			NotificationChannelHelper.hideBadge(androidChannel);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				ChannelBubblesCompat.allowBubbles(androidChannel);
			}
			androidChannel.setSound(fireSound, audioAttributes);
			notificationManager.createNotificationChannel(androidChannel);

			// Rescue notification channel
			androidChannel = NotificationChannelHelper.createRescueChannel();
			NotificationChannelHelper.makeLockscreenVisible(androidChannel);
			ChannelVibrationCompat.enableVibration(androidChannel);
			ChannelLightsCompat.enableLights(androidChannel);
			NotificationChannelHelper.hideBadge(androidChannel);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				ChannelBubblesCompat.allowBubbles(androidChannel);
			}
			androidChannel.setSound(emmSound, audioAttributes);
			notificationManager.createNotificationChannel(androidChannel);

			// Other notification channel
			androidChannel = NotificationChannelHelper.createOtherChannel();
			NotificationChannelHelper.makeLockscreenVisible(androidChannel);
			ChannelVibrationCompat.enableVibration(androidChannel);
			ChannelLightsCompat.enableLights(androidChannel);
			NotificationChannelHelper.hideBadge(androidChannel);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				ChannelBubblesCompat.allowBubbles(androidChannel);
			}
			androidChannel.setSound(otherSound, audioAttributes);
			notificationManager.createNotificationChannel(androidChannel);

			// Disaster notification channel
			androidChannel = NotificationChannelHelper.createDisasterChannel();
			NotificationChannelHelper.makeLockscreenVisible(androidChannel);
			ChannelVibrationCompat.enableVibration(androidChannel);
			ChannelLightsCompat.enableLights(androidChannel);
			NotificationChannelHelper.hideBadge(androidChannel);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				ChannelBubblesCompat.allowBubbles(androidChannel);
			}
			androidChannel.setSound(disSound, audioAttributes);
			notificationManager.createNotificationChannel(androidChannel);

			// Silent notification channel
			androidChannel = NotificationChannelHelper.createSilentChannel();
			NotificationChannelHelper.makeLockscreenVisible(androidChannel);
			NotificationChannelHelper.silenceSound(androidChannel);
			androidChannel.setVibrationPattern(new long[]{0});
			NotificationChannelHelper.disableLights(androidChannel);
			NotificationChannelHelper.disableVibration(androidChannel);
			NotificationChannelHelper.hideBadge(androidChannel);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				ChannelBubblesCompat.disallowBubbles(androidChannel);
			}
			notificationManager.createNotificationChannel(androidChannel);
		}

		FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
		// If d.m() on the FirebaseMessaging instance is false, sj3.v receives an
		// IllegalStateException whose message names the manifest flag
		// firebase_messaging_installation_id_enabled; otherwise g.execute is given a u4 built from
		// the instance, 16 and a new dw2.
		if (!firebaseMessaging.d.m()) {
			sj3.v(new IllegalStateException("API disabled. Please enable it by adding {@code <meta-data android:name=\"firebase_messaging_installation_id_enabled\" android:value=\"true\" />} to your app's manifest."));
		} else {
			dw2 completionSource = new dw2();
			firebaseMessaging.g.execute(new u4(firebaseMessaging, 16, completionSource));
		}

		getApplicationContext();
		int deviceType = FormHelper.DEFAULT_VALUE;
		String directoryName = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Camera/appofficer63/";
		File directory = new File(directoryName);
		// 啟動時清空相機暫存目錄
		if (directory.exists()) {
			// Only the folder's direct entries are deleted, on every start; File.delete returns
			// false rather than throwing for an entry it cannot remove, such as a non-empty
			// folder.
			File[] files = directory.listFiles();
			for (int i = 0; i < files.length; i++)
				files[i].delete();
		}

		appContext = getApplicationContext();
		registerActivityLifecycleCallbacks(new AppLifecycleHandler(0));
	}

}
