/*
 * Collects one-line static wrappers around newer platform calls. They cover notification channel
 * lookup and creation, bitmap decode color-space options, canvas clip-out, StrictMode
 * unbuffered-I/O detection, receiver registration with a flags argument, foreground service start
 * and NIO directory creation. No method keeps state or checks the running platform level, so a
 * caller must only invoke a wrapper where the platform offers that call.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.RectF;
import android.os.StrictMode;

import com.meltedor.appofficer63.HAN02010101_otherorg;
import com.meltedor.appofficer63.HAN02010101new;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

public abstract class AndroidCompat {

   public static NotificationChannel createAvailabilityChannel(String name) {
      // Creates the channel with importance 4. The id must match the one in getAvailabilityChannel
      // so that a lookup finds the channel created here.
      return new NotificationChannel("com.google.android.gms.availability", name, 4);
   }

   /**
    * outColorSpace and outConfig are filled by a decode, so nulling them resets options that are
    * reused.
    */
   public static void clearOutColorSpace(BitmapFactory.Options options) {
      options.outColorSpace = null;
   }

   public static void clearOutConfig(BitmapFactory.Options options) {
      options.outConfig = null;
   }

   public static NotificationChannel getFallbackChannel(NotificationManager manager) {
      return manager.getNotificationChannel("fcm_fallback_notification_channel");
   }

   public static NotificationChannel createFallbackChannel(String name) {
      // Uses the same id as getFallbackChannel and creates the channel with importance 3.
      return new NotificationChannel("fcm_fallback_notification_channel", name, 3);
   }

   public static ColorSpace getSrgbColorSpace() {
      return ColorSpace.get(ColorSpace.Named.SRGB);
   }

   public static void enableLights(NotificationChannel channel) {
      channel.enableLights(true);
   }

   public static void clearPreferredColorSpace(BitmapFactory.Options options) {
      options.inPreferredColorSpace = null;
   }

   public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
      options.inPreferredColorSpace = colorSpace;
   }

   public static void clipOutRect(Canvas canvas, RectF rect) {
      canvas.clipOutRect(rect);
   }

   public static void detectUnbufferedIo(StrictMode.ThreadPolicy.Builder builder) {
      builder.detectUnbufferedIo();
   }

   public static void registerReceiverOtherOrg(HAN02010101_otherorg activity, DispatchReceiver receiver, IntentFilter filter) {
      // Passes flag value 4 to the three-argument registerReceiver. registerReceiverNew passes the
      // same flag for the other activity class.
      activity.registerReceiver(receiver, filter, 4);
   }

   public static void startForegroundServiceOtherOrg(HAN02010101_otherorg activity, Intent intent) {
      activity.startForegroundService(intent);
   }

   public static void registerReceiverNew(HAN02010101new activity, DispatchReceiver receiver, IntentFilter filter) {
      activity.registerReceiver(receiver, filter, 4);
   }

   public static void startForegroundServiceNew(HAN02010101new activity, Intent intent) {
      activity.startForegroundService(intent);
   }

   /**
    * Also creates any missing parent directories, and a directory that already exists is not an
    * error. I/O failures propagate to the caller.
    */
   public static void createDirectories(Path path, FileAttribute[] attributes) throws IOException {
      Files.createDirectories(path, attributes);
   }

   public static NotificationChannel getAvailabilityChannel(NotificationManager manager) {
      return manager.getNotificationChannel("com.google.android.gms.availability");
   }
}
