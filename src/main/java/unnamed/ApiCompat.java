/*
 * Static one-line wrappers, each making a single newer Android or java.time call. This gives
 * callers one place for those platform calls.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextPaint;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.meltedor.appofficer63.IFO02010101new;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

public abstract class ApiCompat {
    public static NotificationChannel createSilentChannel() {
        // A low-importance channel shows its notifications without sound. The fixed id ties every
        // later notification posted to this channel.
        return new NotificationChannel("silentChannelId", "背景執行中", NotificationManager.IMPORTANCE_LOW);
    }
    public static void startForegroundServiceOn(IFO02010101new activity, Intent intent) {
        // A service started this way has to call startForeground soon after it starts, or the
        // system stops it.
        activity.startForegroundService(intent);
    }
    public static void registerExportedReceiver(IFO02010101new activity, DispatchReceiver broadcastReceiver, IntentFilter intentFilter){
        // The receiver is flagged as not exported, so only broadcasts from this app reach it.
        activity.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }
    public static void setImportantWhenCached(TextInputLayout tilAddr) {
        // Marks the layout as important for autofill, so autofill services consider the field.
        tilAddr.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
    }
    public static String formatIsoDate(LocalDateTime localDateTime) {
        // Yields only the year-month-day part and drops the time of day.
        return localDateTime.format(DateTimeFormatter.ISO_LOCAL_DATE);
    }
    public static OffsetDateTime toUtcOffset(Instant instant) {
        // Gives the same instant expressed with a zero UTC offset.
        return instant.atOffset(ZoneOffset.UTC);
    }
    public static void setStorageNotLowRequired(JobInfo.Builder paramBuilder, boolean paramBoolean) {
        // Both job wrappers pass the flag straight to the builder, so a job built with true waits
        // until storage and battery are not low.
        paramBuilder.setRequiresStorageNotLow(paramBoolean);
    }
    public static void setBatteryNotLowRequired(JobInfo.Builder paramBuilder, boolean paramBoolean) {
        paramBuilder.setRequiresBatteryNotLow(paramBoolean);
    }
    public static void setFontVariation(TextPaint textPaint, String variation){
        textPaint.setFontVariationSettings(variation);
    }
}
