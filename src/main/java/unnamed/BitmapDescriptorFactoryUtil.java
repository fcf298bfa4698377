package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

/**
 * Image helpers of the photo screen: read a picked image, turn it upright by its EXIF
 * orientation, and shrink it before it is saved for upload.
 */
public final class BitmapDescriptorFactoryUtil {
    // The longer side of a saved photo, in pixels; smaller photos keep their size.
    public static final int MAX_SIDE = 1280;

    /**
     * The whole content behind uri.
     */
    public static byte[] readBytes(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return StreamsKt.readBytes(in);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The bitmap turned (and mirrored) as the EXIF orientation of the image at uri says, so that
     * it shows upright; the bitmap itself when the image has no orientation or it can't be read.
     */
    public static Bitmap normalizeBitmap(Uri uri, Context context, Bitmap bitmap) {
        int orientation;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException e) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        switch (orientation) {
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                matrix.setScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.setRotate(180);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                matrix.setScale(1, -1);
                break;
            case ExifInterface.ORIENTATION_TRANSPOSE:
                matrix.setRotate(90);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.setRotate(90);
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                matrix.setRotate(-90);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.setRotate(-90);
                break;
            default:
                return bitmap;
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * The width and height that fit the longer side into MAX_SIDE with the same aspect ratio.
     */
    public static double[] computeScaledSize(int width, int height) {
        int longer = Math.max(width, height);
        double factor = longer > MAX_SIDE ? (double) MAX_SIDE / longer : 1.0;
        return new double[]{width * factor, height * factor};
    }

    /**
     * The bitmap scaled to the given width and height.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, double width, double height) {
        return Bitmap.createScaledBitmap(bitmap, (int) Math.round(width), (int) Math.round(height), true);
    }
}
