/*
 * Runs the network side of a request queue on a background daemon thread. run blocks on the shared
 * queue and hands each request to process, which calls perform and then the request's own parser,
 * and posts the result or error to the main looper. perform calls send again after each socket
 * timeout while the RetryPolicy allows, and turns other IO failures into VolleyError subclasses.
 * Only process touches the main thread; perform and send block the calling thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.BlockingQueue;

/**
 * A network thread of the request queue: takes requests from its queue, sends each with
 * HttpURLConnection and posts the parsed answer or the error to the main thread.
 */
public final class WorkerThread extends Thread {
    /**
     * Indexed by request.getMethod(), so a method code is its position here: for example, 1 sends
     * POST and 7 sends PATCH.
     */
    public static final String[] METHODS = {"GET", "POST", "PUT", "DELETE", "HEAD", "OPTIONS", "TRACE", "PATCH"};

    public final BlockingQueue<BaseRequest> queue;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Read only after take is interrupted, so a thread waiting in take stops only when quit is
     * true and the thread is also interrupted.
     */
    public volatile boolean quit;

    public WorkerThread(BlockingQueue queue) {
        this.queue = queue;
        setName("request-network");
        // The threads live as long as the process and must not keep it from ending.
        setDaemon(true);
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        while (true) {
            BaseRequest request;
            try {
                request = queue.take();
            } catch (InterruptedException e) {
                // Setting the interrupt flag again before returning lets code above run still see
                // it; an interrupt without quit just goes back to waiting.
                if (quit) {
                    Thread.currentThread().interrupt();
                    return;
                }
                continue;
            }
            process(request);
        }
    }

    public void process(BaseRequest request) {
        request.addMarker("network-queue-take");
        // A request canceled while it waited in the queue is finished here with no network call,
        // and nothing is posted.
        if (request.isCanceled()) {
            request.finish("network-discard-cancelled");
            return;
        }
        ParsedResponse parsed;
        try {
            zx1 response = perform(request);
            request.addMarker("network-http-complete");
            parsed = request.parseNetworkResponse(response);
            request.addMarker("network-parse-complete");
        } catch (VolleyError e) {
            parsed = new ParsedResponse(e);
        }
        // Delivered on the main thread: the result to the listener, or the error.
        mainHandler.post(new BackgroundTask3(request, parsed, null, 1, false));
    }

    /**
     * Sends the request, again after each timeout as long as its retry policy allows.
     */
    public static zx1 perform(BaseRequest request) throws VolleyError {
        Object policy = request.retryPolicy;
        while (true) {
            // Without a RetryPolicy the timeout is 0, which HttpURLConnection treats as no
            // timeout. The value is read again on every pass.
            int timeoutMs = policy instanceof RetryPolicy ? ((RetryPolicy) policy).timeoutMs : 0;
            try {
                return send(request, timeoutMs);
            } catch (SocketTimeoutException e) {
                if (!(policy instanceof RetryPolicy) || !((RetryPolicy) policy).retry()) {
                    throw new TimeoutError(e);
                }
                request.addMarker("socket-timeout-retry");
            } catch (ConnectException | UnknownHostException e) {
                throw new NoConnectionError(e);
            } catch (IOException e) {
                throw new NetworkError(e);
            }
        }
    }

    public static zx1 send(BaseRequest request, int timeoutMs) throws IOException, VolleyError {
        long start = SystemClock.elapsedRealtime();
        HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
        try {
            connection.setConnectTimeout(timeoutMs);
            connection.setReadTimeout(timeoutMs);
            connection.setUseCaches(false);
            connection.setDoInput(true);
            connection.setRequestMethod(METHODS[request.getMethod()]);
            Map<String, String> headers = request.getHeaders();
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            byte[] body = request.getBody();
            if (body != null) {
                connection.setDoOutput(true);
                // Set after the request's own headers, so this value replaces any Content-Type
                // those headers carried.
                connection.setRequestProperty("Content-Type", request.getBodyContentType());
                OutputStream out = connection.getOutputStream();
                out.write(body);
                out.close();
            }
            int statusCode = connection.getResponseCode();
            // HttpURLConnection gives -1 when the reply is not valid HTTP; throwing IOException
            // makes perform report it as NetworkError.
            if (statusCode == -1) {
                throw new IOException("Could not retrieve response code from HttpUrlConnection.");
            }
            // From 400 up the body comes from the error stream, which may be null; data then stays
            // an empty array.
            InputStream in = statusCode >= 400 ? connection.getErrorStream() : connection.getInputStream();
            byte[] data = new byte[0];
            if (in != null) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    bytes.write(buffer, 0, count);
                }
                in.close();
                data = bytes.toByteArray();
            }
            Map<String, String> responseHeaders = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            // The null key, which holds the status line, is skipped, and only the first value of
            // each header is kept.
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                if (header.getKey() != null && !header.getValue().isEmpty()) {
                    responseHeaders.put(header.getKey(), header.getValue().get(0));
                }
            }
            zx1 response = new zx1(statusCode, data, responseHeaders, statusCode == 304,
                    SystemClock.elapsedRealtime() - start);
            // 304 counts as success and is marked not modified; any other code outside 200–299,
            // such as 302 or 500, throws ServerError with the full response.
            if ((statusCode < 200 || statusCode > 299) && statusCode != 304) {
                throw new ServerError(response);
            }
            return response;
        } finally {
            connection.disconnect();
        }
    }
}
