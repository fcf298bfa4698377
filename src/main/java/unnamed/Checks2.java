package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.webkit.WebView;

import kotlin.UninitializedPropertyAccessException;

import java.util.List;

/**
 * Shared checks: equality of possibly-null values, the error for a property or view used before it
 * was set, the column of a query result, and the map app opened at a position or navigating to
 * it. webView holds the live video dialog's WebView.
 */
public final class Checks2 {
    /**
     * Marks a removed slot in a sparse array.
     */
    public static final Object DELETED = new Object();

    public static WebView webView;

    // ===== Equality; null equals only null =====

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean equalsValue(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean same(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean matches(Object first, Object second) {
        return areEqual(first, second);
    }

    public static int compare(int first, int second) {
        return Integer.compare(first, second);
    }

    public static boolean containsText(String text, String part) {
        return text.contains(part);
    }

    // ===== A property or view used before it was set: each throws =====

    public static void throwUninitializedPropertyAccessException(String name) {
        throw new UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }

    public static void throwUninitialized(String name) {
        throwUninitializedPropertyAccessException(name);
    }

    public static void throwUninitializedProperty(String name) {
        throwUninitializedPropertyAccessException(name);
    }

    public static void uninitialized(String name) {
        throwUninitializedPropertyAccessException(name);
    }

    public static void failUninitialized(String name) {
        throwUninitializedPropertyAccessException(name);
    }

    public static void reportMissingView(String name) {
        throwUninitializedPropertyAccessException(name);
    }

    public static void requireField(String name) {
        throwUninitializedPropertyAccessException(name);
    }

    public static void fail(String name) {
        throwUninitializedPropertyAccessException(name);
    }

    // ===== Query results =====

    /**
     * The index of the named column of the query result; a missing column throws.
     */
    public static int columnIndex(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }

    /**
     * The index of the named column of a prepared statement's result; a missing column throws.
     */
    public static int columnIndex(EncodingSink statement, String name) {
        for (int i = 0; i < statement.getColumnCount(); i++) {
            if (name.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        throw new IllegalArgumentException("column '" + name + "' does not exist");
    }

    // ===== The map app =====

    /**
     * Opens Google Maps navigating (by car) to the position.
     */
    public static void openNavigation(Context context, String latitude, String longitude) {
        startMaps(context, "google.navigation:q=" + latitude + "," + longitude + "&mode=d");
    }

    public static void navigate(Context context, String latitude, String longitude) {
        openNavigation(context, latitude, longitude);
    }

    public static void navigateTo(Context context, String latitude, String longitude) {
        openNavigation(context, latitude, longitude);
    }

    /**
     * Opens Google Maps showing the position.
     */
    public static void openMap(Context context, String latitude, String longitude) {
        startMaps(context, "geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude);
    }

    public static void openLocation(Context context, String latitude, String longitude) {
        openMap(context, latitude, longitude);
    }

    public static void showLocation(Context context, String latitude, String longitude) {
        openMap(context, latitude, longitude);
    }

    public static void startMaps(Context context, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage("com.google.android.apps.maps");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * This process's details as the activity manager lists them; when it does not list this
     * process, the name the platform gives (empty before API 28) with importance 0.
     */
    public static ProcessDetails resolveFrom(Context context) {
        int pid = Process.myPid();
        String defaultName = context.getApplicationInfo().processName;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager != null ? manager.getRunningAppProcesses() : null;
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid && info.processName != null) {
                    return new ProcessDetails(info.processName, pid, info.importance, info.processName.equals(defaultName));
                }
            }
        }
        String name = Build.VERSION.SDK_INT >= 28 ? Application.getProcessName() : null;
        if (name == null) {
            name = "";
        }
        return new ProcessDetails(name, pid, 0, name.equals(defaultName));
    }
}
