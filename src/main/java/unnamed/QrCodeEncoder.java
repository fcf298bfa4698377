package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.QRCodeWriter;

/** Draws QR codes (the case QR code) and looks up the theme's activity transition animations. */
public final class QrCodeEncoder {

    /** A width x height bitmap of the QR code for the text, black on white. */
    public static Bitmap encode(String text, int width, int height) {
        com.google.zxing.common.BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height);
        } catch (WriterException e) {
            throw new IllegalArgumentException("Cannot encode as a QR code: " + text, e);
        }
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /** The animation resource the activity animation style gives for attr, or -1 if none. */
    public static int resolveAnimationAttribute(Context context, int attr) {
        TypedArray values = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{attr});
        int resId = values.getResourceId(0, -1);
        values.recycle();
        return resId;
    }
}
