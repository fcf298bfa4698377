package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Network helpers: the request queue the screens share, a connectivity check and a plain JSON
 * post.
 */
public final class m20 {
    /**
     * Number of threads that send the requests of the normal queue.
     */
    public static final int NETWORK_THREADS = 4;

    /**
     * Makes a request queue and starts its network threads. There is no disk cache, so the
     * cacheable requests get a thread of their own that sends them to the server too.
     */
    public static i91 s(Context context) {
        i91 queue = new i91();
        queue.sequenceGenerator = new AtomicInteger();
        queue.currentRequests = new HashSet();
        queue.priorityQueue = new PriorityBlockingQueue();
        queue.normalQueue = new PriorityBlockingQueue();
        queue.waitingRequests = new ArrayList();
        new WorkerThread((PriorityBlockingQueue) queue.priorityQueue).start();
        for (int i = 0; i < NETWORK_THREADS; i++) {
            new WorkerThread((PriorityBlockingQueue) queue.normalQueue).start();
        }
        return queue;
    }

    /**
     * True when the device has a connected network.
     */
    public static boolean c(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Posts the JSON text to the url on the calling thread and returns the answer's text.
     */
    public static String j(String url, String json) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            OutputStream out = connection.getOutputStream();
            out.write(json.getBytes(StandardCharsets.UTF_8));
            out.close();
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, count);
            }
            in.close();
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }
}
