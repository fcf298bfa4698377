// Stands for the barcode scanner library's camera preview view (a camera device); it shows no preview here.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The view a barcode scanner shows the camera picture in.
 */
public abstract class CameraScannerView extends FrameLayout {
    public CameraScannerView(Context context) {
        super(context);
    }
}
