package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.List;

/**
 * The same shared checks, map intents and server calls as Checks2 and AppSettingsUtil, under the
 * names some screens use.
 */
public final class AppUtils {

    // ===== A property or view used before it was set: each throws =====

    public static void reportMissingValue(String name) {
        Checks2.throwUninitializedPropertyAccessException(name);
    }

    public static void throwUninitialized(String name) {
        Checks2.throwUninitializedPropertyAccessException(name);
    }

    public static void throwUninitializedProperty(String name) {
        Checks2.throwUninitializedPropertyAccessException(name);
    }

    public static void failMissing(String name) {
        Checks2.throwUninitializedPropertyAccessException(name);
    }

    // ===== Equality; null equals only null =====

    public static boolean areEqual(Object first, Object second) {
        return Checks2.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Checks2.areEqual(first, second);
    }

    // ===== The map app =====

    public static void openLocation(Context context, String latitude, String longitude) {
        Checks2.openNavigation(context, latitude, longitude);
    }

    public static void openNavigation(Context context, String latitude, String longitude) {
        Checks2.openNavigation(context, latitude, longitude);
    }

    public static void showMessage(Context context, String latitude, String longitude) {
        Checks2.navigate(context, latitude, longitude);
    }

    /**
     * Opens Google Maps navigating (by car) to the address.
     */
    public static void openAddress(Context context, String address) {
        Checks2.startMaps(context, "google.navigation:q=" + Uri.encode(address) + "&mode=d");
    }

    // Whether Play services, which serve the Google map, are there to show it.
    public static boolean isGoogleMapEnabled(Context context) {
        return ApiAvailabilityHolder.e.b(context, ApiAvailabilityHolder.VERSION_CODE) == 0;
    }

    // ===== The server =====

    public static String endpoint(Context context, String name) {
        return AppSettingsUtil.getApiUrl(context, name);
    }

    public static String post(String url, List params) {
        return AppSettingsUtil.post(url, params);
    }

    public static i91 createQueue(Context context) {
        return m20.s(context);
    }
}
