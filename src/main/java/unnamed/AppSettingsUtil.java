package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.util.Pair;
import android.view.View;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Server addresses by their settings names, the blocking form posts to the server, the request
 * queue, the connectivity checks and the notices the screens show when they cannot act.
 */
public final class AppSettingsUtil {

    /**
     * The address of a server function by its settings name. SrcProductionTp is the server's root,
     * under which the uploaded files lie; the Api functions are all answered by ServletApp, which
     * the "data" field of the posted form tells apart.
     */
    public static String getConfigValue(Context context, String name) {
        String root = ApiPaths.emptyPath(context);
        return name.startsWith("Api") ? root.concat("/ServletApp") : root;
    }

    public static String getApiUrl(Context context, String name) {
        return getConfigValue(context, name);
    }

    public static String getSetting(Context context, String name) {
        return getConfigValue(context, name);
    }

    public static String readSetting(Context context, String name) {
        return getConfigValue(context, name);
    }

    public static String buildUrl(Context context, String name) {
        return getConfigValue(context, name);
    }

    /**
     * Posts the fields as a form, on the calling thread (never the main thread), and returns the
     * answer's text, or "ERR" and the failure when the server cannot be reached. The values
     * arrive already encoded by the caller and are sent as they are.
     */
    public static String post(String url, List params) {
        StringBuilder form = new StringBuilder();
        for (Object item : params) {
            Pair pair = (Pair) item;
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(pair.first).append('=').append(pair.second);
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream out = connection.getOutputStream();
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            out.close();
            return new String(readAll(connection.getInputStream()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "ERR" + e;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public static String postForm(String url, List params) {
        return post(url, params);
    }

    public static String send(String url, List params) {
        return post(url, params);
    }

    public static String sendRequest(String url, List params) {
        return post(url, params);
    }

    public static String httpPost(String url, List params) {
        return post(url, params);
    }

    public static String requestString(String url, List params) {
        return post(url, params);
    }

    public static String postJson(String url, String json) throws IOException {
        return m20.j(url, json);
    }

    /**
     * Reads the picture at the url, on the calling thread.
     */
    public static Bitmap loadBitmap(String url) throws IOException {
        InputStream in = new URL(url).openStream();
        try {
            return BitmapFactory.decodeStream(in);
        } finally {
            in.close();
        }
    }

    public static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int count;
        while ((count = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, count);
        }
        in.close();
        return bytes.toByteArray();
    }

    public static i91 createRequestQueue(Context context) {
        return m20.s(context);
    }

    public static i91 getRequestQueue(Context context) {
        return m20.s(context);
    }

    /**
     * The coroutine scope of a screen, one per screen: its jobs run until the screen is destroyed,
     * and a failing job does not cancel the others.
     */
    public static synchronized CoroutineScope getScope(LifecycleOwner owner) {
        CoroutineScope scope = screenScopes.get(owner);
        if (scope == null) {
            CoroutineScope created = CoroutineScopeKt.CoroutineScope(
                    SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
            owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    CoroutineScopeKt.cancel(created, null);
                }
            });
            screenScopes.put(owner, created);
            scope = created;
        }
        return scope;
    }

    private static final WeakHashMap<LifecycleOwner, CoroutineScope> screenScopes = new WeakHashMap<>();

    public static boolean isNetworkAvailable(Context context) {
        return m20.c(context);
    }

    public static boolean isAvailable(Context context) {
        return m20.c(context);
    }

    public static boolean canNavigate(Context context) {
        return m20.c(context);
    }

    /**
     * True while the device can find its position (GPS or network location is on).
     */
    public static boolean checkEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /**
     * The number in a text such as a distance; text that is no number counts as 0.
     */
    public static double parseNumber(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * The kind of a media file by its extension: 2 a picture, 1 a video, 0 anything else.
     */
    public static int typeOf(String fileName) {
        String extension = fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        switch (extension) {
            case "jpg":
            case "jpeg":
            case "png":
            case "gif":
            case "bmp":
            case "webp":
                return 2;
            case "mp4":
            case "3gp":
            case "mov":
            case "avi":
            case "mkv":
                return 1;
            default:
                return 0;
        }
    }

    public static int getFileType(String fileName) {
        return typeOf(fileName);
    }

    // The notices a case button shows while no case is chosen.
    public static void showNoSelection(View view) {
        Toast.makeText(view.getContext(), "請先選擇案件", Toast.LENGTH_SHORT).show();
    }

    public static void openSettings(View view) {
        showNoSelection(view);
    }

    public static void notifyUnavailable(View view) {
        showNoSelection(view);
    }

    public static void showUnavailableNotice(View view) {
        showNoSelection(view);
    }

    /**
     * Throws for a deserialized object that lacks required fields: seen has a bit per element
     * read, goldenMask the bits of the required ones; the message names the missing fields.
     */
    public static void throwMissingFields(int seen, int goldenMask, ProviderEntry descriptor) {
        ArrayList missing = new ArrayList();
        int missingBits = goldenMask & ~seen;
        for (int i = 0; i < 32; i++) {
            if (((missingBits >>> i) & 1) != 0) {
                missing.add(descriptor.getElementName(i));
            }
        }
        throw new IllegalArgumentException("Fields " + missing + " are required for type with serial name '"
                + descriptor.getSerialName() + "', but they were missing");
    }

    /** Hands a coroutine's uncaught failure to its context's exception handler (or the thread's). */
    public static void reportError(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
