// Stand-in for Google Maps' BitmapDescriptor: the image of a marker icon, kept as given; the stand-in map draws nothing.
package unnamed;

import android.graphics.Bitmap;

public final class dk {
    public final Bitmap bitmap;

    public dk(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
