/*
 * Compresses the Bitmap held by a Resource into a file, with the format and quality read from
 * Options. encode picks the format, opens the file, buffers it through the ArrayPool when one was
 * supplied, compresses, and closes the stream. It reports true only if no IOException occurred.
 * priorityOf ignores its options.
 */
package unnamed;

import com.bumptech.glide.load.data.BufferedOutputStream;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

public final class BitmapFileEncoder implements RequestPrioritizer {
    public static final Option quality = Option.a(90, "com.bumptech.glide.load.resource.bitmap.BitmapEncoder.CompressionQuality");
    public static final Option format =
            new Option("com.bumptech.glide.load.resource.bitmap.BitmapEncoder.CompressionFormat", null, Option.e);

    /**
     * May be null; then bytes go straight to the FileOutputStream without a pooled buffer.
     */
    public final ArrayPool arrayPool;

    public BitmapFileEncoder(ArrayPool arrayPool) {
        this.arrayPool = arrayPool;
    }

    @Override
    public final boolean encode(Object resource, File file, Options options) {
        Bitmap bitmap = (Bitmap) ((Resource) resource).get();
        CompressFormat compressFormat = (CompressFormat) options.getValue(format);
        // Without an explicit format, keep transparency with PNG
        if (compressFormat == null) {
            if (bitmap.hasAlpha()) {
                compressFormat = CompressFormat.PNG;
            } else {
                // Opaque bitmaps fall back to JPEG, since they have no alpha channel to lose.
                compressFormat = CompressFormat.JPEG;
            }
        }

        bitmap.getWidth();
        bitmap.getHeight();
        int level = LogTimer.level;
        SystemClock.elapsedRealtimeNanos();
        boolean res = false;
        // Unboxed directly, so the quality option must resolve to a non-null Integer, or a
        // NullPointerException escapes before the file is opened.
        int quality = (Integer) options.getValue(BitmapFileEncoder.quality);
        OutputStream outputStream = null;

        try {
            FileOutputStream out = new FileOutputStream(file);
            if (this.arrayPool != null) {
                outputStream = new BufferedOutputStream(out, this.arrayPool);
            } else {
                outputStream = out;
            }

            bitmap.compress(compressFormat, quality, outputStream);
            // Closing inside the try lets a failure while flushing count as an IOException, so res
            // stays false.
            outputStream.close();
            res = true;
        } catch (IOException e) {
            Log.isLoggable("BitmapEncoder", Log.DEBUG);
        } finally {
            // Still null when the FileOutputStream constructor threw, so there is nothing to
            // release; otherwise the stream is closed again and any second failure is ignored.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
        }

        if (Log.isLoggable("BitmapEncoder", Log.VERBOSE)) {
            Objects.toString(compressFormat);
            MainThreadHandler.getBitmapByteSize(bitmap);
            SystemClock.elapsedRealtimeNanos();
            Objects.toString(options.getValue(BitmapFileEncoder.format));
            bitmap.hasAlpha();
        }

        return res;
    }

    @Override
    public final int priorityOf(Options options) {
        // Fixed at 2 for every call.
        return 2;
    }
}
