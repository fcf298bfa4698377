/*
 * Plain holder for an image's scale, focus point and scale type.
 */
package unnamed;

import android.widget.ImageView;

public final class ImageScaleState {
    public float scale;
    public float focusX;
    public float focusY;
    public ImageView.ScaleType scaleType;
}
