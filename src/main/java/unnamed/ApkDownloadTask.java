/*
 * Downloads an APK on a background thread, shows percentage progress in a status TextView, then
 * launches the system package installer on the saved file. onPreExecute sets the status text
 * first. doInBackground streams the HTTP body into the app's external Downloads folder as fileName
 * plus .apk and publishes progress as it goes. installApk then fires the ACTION_VIEW intent, and
 * onPostExecute shows a success or failure toast. The download address is the url given to the
 * constructor.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Arrays;

public final class ApkDownloadTask extends AsyncTask {
    public final String fileName;
    public final RelativeLayout layout;

    public String installedPath;
    public final TextView statusView;
    public final String url;
    public final Context context;

    /**
     * The activity is kept as the Context; installApk later casts it back to Activity to call
     * runOnUiThread.
     */
    public ApkDownloadTask(BaseActivity2 baseActivity2, String str, String str2, TextView textView, RelativeLayout relativeLayout) {
        this.context = baseActivity2;
        this.url = str;
        this.fileName = str2;
        this.statusView = textView;
        this.layout = relativeLayout;
    }

    public final Uri getApkUri(String apkFilePath) {
        Uri fromFile;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            File file2 = new File(apkFilePath);
            fromFile = FileProvider.getUriForFile(this.context, "com.meltedor.appofficer.provider", file2);
        } else {
            File file = new File(apkFilePath);
            fromFile = Uri.fromFile(file);
        }
        return fromFile;
    }

    public final void installApk(String apkFilePath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri apkUri = getApkUri(apkFilePath);
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        // NEW_TASK lets startActivity launch the installer as its own task. READ_URI_PERMISSION
        // lets the installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        this.context.startActivity(intent);
        // The path is recorded before the runnable holding this task is posted to the UI thread.
        this.installedPath = apkFilePath;
        ((Activity) this.context).runOnUiThread(new DispatchRunnable3(8, this));
    }

    @Override
    public final Object doInBackground(Object[] params) {
        Boolean valueOf;
        String[] urls = (String[]) params;
        // Throws NullPointerException if execute was given null params.
        urls.getClass();
        boolean success = false;
        try {
            // When this returns null, the concatenation below puts the text "null/" at the start
            // of the file path.
            File externalFilesDir = this.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            String absolutePath = externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null;
            File file = new File(absolutePath + "/", this.fileName + ".apk");
            URLConnection urlConnectionOpenConnection = new URL(this.url).openConnection();
            urlConnectionOpenConnection.getClass();
            HttpURLConnection httpURLConnection = (HttpURLConnection) urlConnectionOpenConnection;
            httpURLConnection.setRequestMethod("GET");
            // Allows 10 s to connect and 15 s per read. A timeout throws into the catch below, and
            // the task then reports false.
            httpURLConnection.setConnectTimeout(10000);
            httpURLConnection.setReadTimeout(15000);
            httpURLConnection.connect();
            // Any status other than 200 leaves success false, so onPostExecute shows the error
            // toast.
            if (httpURLConnection.getResponseCode() == 200) {
                // getContentLength gives -1 when the length is unknown, and the check in the loop
                // then skips every progress update.
                float contentLength = httpURLConnection.getContentLength();
                InputStream inputStream = httpURLConnection.getInputStream();
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                byte[] buffer = new byte[4096];
                float downloaded = 0.0f;
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                    downloaded += (float) read;
                    if (contentLength > 0.0f) {
                        // For example, 1,048,576 bytes read of 4,194,304 gives 1048576 * 100 /
                        // 4194304 = 25 percent.
                        publishProgress(new Integer[]{Integer.valueOf((int) ((downloaded * 100.0f) / contentLength))});
                    }
                }
                fileOutputStream.close();
                inputStream.close();
                String path = file.getPath();
                path.getClass();
                // Runs on this background thread and starts the installer before success is set.
                // Its UI change is posted through runOnUiThread.
                installApk(path);
                success = true;
            } else {
                httpURLConnection.getResponseCode();
            }
            valueOf = Boolean.valueOf(success);
        } catch (Exception e) {
            e.getLocalizedMessage();
            valueOf = Boolean.valueOf(success);
        }
        return valueOf;
    }

    @Override
    public final void onPostExecute(Object result) {
        Boolean bool = (Boolean) result;
        super.onPostExecute(bool);
        Context context = this.context;
        if (bool != null && bool.booleanValue()) {
            // Duration 0 is Toast.LENGTH_SHORT; the error toast below uses the same duration.
            Toast.makeText(context, "Update Done", 0).show();
        } else {
            Toast.makeText(context, "Error: Try Again", 0).show();
        }
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        TextView textView = this.statusView;
        // Same label text that onProgressUpdate shows with the percentage appended.
        textView.setText("下載安裝中");
        textView.setTextColor(-7829368);
    }

    @Override
    public final void onProgressUpdate(Object[] values) {
        Integer[] progress = (Integer[]) values;
        progress.getClass();
        // The array holds a single value, the percentage computed in doInBackground.
        super.onProgressUpdate(Arrays.copyOf(progress, progress.length));
        String str = "下載安裝中" + progress[0] + "%";
        this.statusView.setText(str);
    }
}
