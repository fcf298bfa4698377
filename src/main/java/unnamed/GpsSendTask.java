package unnamed;

import com.meltedor.service.serviceReturnData;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Posts one GPSMsg XML report to the server's GPSReceiver, off the main thread. Once the server
 * has taken it, the report's receive time is remembered so that the same fix is not sent again.
 */
public final class GpsSendTask implements Runnable {
    public final serviceReturnData service;
    public final String content;
    public final String url;
    public final String receiveTime;
    public final int kind;

    public GpsSendTask(serviceReturnData service, String content, String url, String receiveTime, int kind) {
        this.service = service;
        this.content = content;
        this.url = url;
        this.receiveTime = receiveTime;
        this.kind = kind;
    }

    @Override
    public final void run() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
            OutputStream out = connection.getOutputStream();
            out.write(content.getBytes(StandardCharsets.UTF_8));
            out.close();
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                service.lastReceiveTime = receiveTime;
            }
        } catch (Exception ignored) {
            // An unreachable server drops this report; the next fix is sent as usual.
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
