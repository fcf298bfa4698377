// Stand-in for the video compression library: writes each video as it is (no re-encoding) into
// the app's AppOfficerTemp folder on a background thread and reports each new file's path.
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class VideoCompressor {

    public static void compress(final Context context, List<Uri> uris, final UnaryFunction onDone) {
        final ArrayList<Uri> sources = new ArrayList<>(uris);
        new Thread(new Runnable() {
            @Override
            public void run() {
                File dir = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "AppOfficerTemp");
                dir.mkdirs();
                for (Uri source : sources) {
                    String name = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()) + ".mp4";
                    File target = new File(dir, name);
                    try {
                        InputStream in = source.getScheme() == null
                                ? new FileInputStream(source.getPath())
                                : context.getContentResolver().openInputStream(source);
                        OutputStream out = new FileOutputStream(target);
                        byte[] buffer = new byte[8192];
                        int count;
                        while ((count = in.read(buffer)) != -1) {
                            out.write(buffer, 0, count);
                        }
                        in.close();
                        out.close();
                        onDone.invoke(target.getPath());
                    } catch (Exception e) {
                        // An unreadable video is left out; the others still go through.
                        target.delete();
                    }
                }
            }
        }).start();
    }
}
