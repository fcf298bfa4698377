/*
 * Receives Firebase Cloud Messaging callbacks: each new token is stored on the application's
 * shared configuration object, and each incoming message becomes either a local notification or a
 * task posted to the main thread. When remoteMessage.l0() is non-null and its c field is set, a
 * channel id is picked from keywords in the title and text, and showNotification builds and posts
 * the notification. Otherwise three data keys are read and BackgroundTask3 is posted to the main
 * looper. showNotification attaches a raw-resource sound, audio attributes and an immutable
 * PendingIntent that opens HAN02010101new, and it always posts under DEFAULT_ID.
 */
package com.meltedor.appofficer63;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.meltedor.appofficer.R;

import java.util.HashMap;
import java.util.Objects;

import unnamed.BackgroundTask3;
import unnamed.MapRenderer;
import unnamed.RawResources;
import unnamed.az1;
import unnamed.zy1;

/**
 * The type My firebase messaging service.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * The Default id.
     */
    public final static int DEFAULT_ID = 0;


    /**
     * Called when a new messaging token is generated; stores it in the configuration.
     */
    @Override
    public final void onNewToken(String token) {
        // The cast assumes the app's Application class is COM02010101. Any other class makes this
        // throw ClassCastException.
        COM02010101 instance = (COM02010101) getApplicationContext();
        MapRenderer config = instance.config;
        // An empty token is ignored, so a token stored earlier is not overwritten with "".
        if (!token.equals("")) {
            config.fcmToken = token;
        }
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        remoteMessage.b.getString("from");

        // Check if message contains a data payload.
        if (remoteMessage.k0().size() > 0) {

            remoteMessage.k0().toString();
        }

        // Check if message contains a notification payload.
        if (remoteMessage.l0() != null) {
            String tfdappTitle = remoteMessage.l0().c;
            String tfdappText = remoteMessage.l0().b;
            String tfdappcid = remoteMessage.l0().d;

            Objects.toString(remoteMessage.l0());
            //先製作內容後再show notification
            if (remoteMessage.l0().c != null) {
                Intent intent = new Intent(getApplicationContext(), HAN02010101new.class);
                String mChannelId = "00";

                // mChannelId stays "00" unless the title and text are both non-empty and the text
                // holds the dispatch-order marker. The title is then tested in order, and the
                // first keyword found wins. For example, a marked message titled "火災-X" gets
                // "super01", a title with none of the keywords gets "super05", and the same title
                // without the marker stays "00".
                if (tfdappText != null && tfdappTitle != null && !tfdappTitle.isEmpty() && !tfdappText.isEmpty() && tfdappText.contains("行動派遣 派遣令")) {
                    if (tfdappTitle.contains("救護-")) {
                        mChannelId = "super02";
                    } else if (tfdappTitle.contains("火災-")) {
                        mChannelId = "super01";
                    } else if (tfdappTitle.contains("災害")) {
                        mChannelId = "super09";
                    } else {
                        mChannelId = "super05";
                    }
                }

                showNotification(getApplicationContext(), tfdappText, tfdappTitle, intent, mChannelId);
            }
        } else {
            // Taken when l0() is null. Any of the three keys that is missing comes back from
            // HashMap.get as null, and that null is passed on as is.
            HashMap<String, String> dataMap = remoteMessage.k0();
            final String title = dataMap.get("tfdappTitle");
            final String text = dataMap.get("tfdappText");
            final String casckno = dataMap.get("tfdappcid");

            // Handle the data payload on the main thread
            Handler mHandler = new Handler(Looper.getMainLooper());
            mHandler.post(new BackgroundTask3(MyFirebaseMessagingService.this, title, text, 10));
        }

    }


    /**
     * Show notification.
     *
     * @param context   the context
     * @param title     the title
     * @param body      the body
     * @param intent    the intent
     * @param channelId the channel id
     */
    public final void showNotification(Context context, String title, String body, Intent intent, String channelId) {


        az1 mBuilder = new az1(context, channelId);
        PendingIntent pendingIntent = null;
        Uri soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + RawResources.sound_other_super);

        AudioAttributes audioAttributes = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
        Uri othersoundUri = Uri.parse("android.resource://" + getPackageName() + "/" + RawResources.sound_other_super);
        Uri firesoundUri = Uri.parse("android.resource://" + getPackageName() + "/" + RawResources.sound_fire_super);
        Uri emmsoundUri = Uri.parse("android.resource://" + getPackageName() + "/" + RawResources.sound_emm_super);
        Uri carsoundUri = Uri.parse("android.resource://" + getPackageName() + "/" + RawResources.sound_case_super);


        if (channelId.equals("01")) {
            soundUri = firesoundUri;
        } else if (channelId.equals("05")) {
            soundUri = othersoundUri;
        } else if (channelId.equals("09")) {
            soundUri = carsoundUri;
        } else if (channelId.equals("02")) {
            soundUri = emmsoundUri;
        }
        mBuilder.t.icon = R.drawable.sysicon;
        mBuilder.e = az1.b(title + "(內部)");
        mBuilder.f = az1.b(body);
        mBuilder.j = 2;
        mBuilder.t.when = System.currentTimeMillis();

        mBuilder.r = channelId;
        mBuilder.n = "msg";

        mBuilder.q = 1;
        mBuilder.t.tickerText = az1.b("Ticker");
        mBuilder.t.sound = soundUri;
        mBuilder.t.audioStreamType = -1;
        AudioAttributes.Builder mBuilder1 = zy1.c(zy1.b(), AudioAttributes.CONTENT_TYPE_SONIFICATION);
        AudioAttributes.Builder mBuilder2 = zy1.e(mBuilder1, AudioAttributes.USAGE_NOTIFICATION);
        mBuilder.t.audioAttributes = zy1.a(mBuilder2);

        // FLAG_IMMUTABLE is required for PendingIntents on API 31 and above. With request code 0
        // and the same target, each notification reuses one matching PendingIntent.
        pendingIntent = PendingIntent.getActivity(context, 0 /* Request code */,
                intent, PendingIntent.FLAG_IMMUTABLE);
        mBuilder.g = pendingIntent;

        mBuilder.c(16, true);
        mBuilder.c(8, true);


        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Every notification uses the fixed id DEFAULT_ID, so a new message replaces the one
        // already shown instead of adding another.
        mNotificationManager.notify(DEFAULT_ID, mBuilder.a());

    }
}
