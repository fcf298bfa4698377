package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.widget.ImageView;

/**
 * The photo editor's filter preview: shows the source image with the chosen effect, and renders
 * that result as a new bitmap when the edit is saved.
 */
public class FilterView extends ImageView {
    public Bitmap sourceBitmap;
    public FilterType filterType = FilterType.NONE;
    public CustomEffect customEffect;

    public FilterView(Context context) {
        super(context);
    }

    public void setSourceBitmap(Bitmap bitmap) {
        sourceBitmap = bitmap;
        setImageBitmap(CompressBitmap());
    }

    public void setFilterEffect(FilterType type) {
        filterType = type;
        customEffect = null;
        setImageBitmap(CompressBitmap());
    }

    public void setFilterEffect(CustomEffect effect) {
        customEffect = effect;
        setImageBitmap(CompressBitmap());
    }

    /** The source image with the current effect drawn into a new bitmap; null without a source. */
    public Bitmap CompressBitmap() {
        if (sourceBitmap == null) {
            return null;
        }
        Bitmap result = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        if (customEffect != null) {
            paint.setColorFilter(new ColorMatrixColorFilter(customEffect.matrix));
        }
        new Canvas(result).drawBitmap(sourceBitmap, 0f, 0f, paint);
        return result;
    }
}
