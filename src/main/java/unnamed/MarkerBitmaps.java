package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

/**
 * Marker images of the case detail map, sized in dp by the map's zoom level: larger above 18.
 */
public final class MarkerBitmaps {
    private static Bitmap scaled(Context context, Drawable drawable, float width, float height) {
        int widthPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, context.getResources().getDisplayMetrics());
        int heightPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, context.getResources().getDisplayMetrics());
        return Bitmap.createScaledBitmap(((BitmapDrawable) drawable).getBitmap(), widthPx, heightPx, false);
    }

    // A place icon: 25 dp square, 35 dp above zoom 18.
    public static Bitmap fromDrawable(float zoom, Context context, Drawable drawable) {
        float size = zoom > 18.0F ? 35.0F : 25.0F;
        return scaled(context, drawable, size, size);
    }

    // The case marker of an unlocated case: 180x100 dp, 216x120 above zoom 18.
    public static Bitmap caseIconPlain(Context context, Drawable drawable, float zoom) {
        return zoom > 18.0F ? scaled(context, drawable, 216.0F, 120.0F) : scaled(context, drawable, 180.0F, 100.0F);
    }

    // The case pin: 21x37 dp, 29x51 above zoom 18.
    public static Bitmap caseIconFramed(Context context, Drawable drawable, float zoom) {
        return zoom > 18.0F ? scaled(context, drawable, 29.0F, 51.0F) : scaled(context, drawable, 21.0F, 37.0F);
    }
}
