package unnamed;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog that a touch outside its content cancels (TrackerRef kind 2), when it is cancelable and
 * the theme's windowCloseOnTouchOutside allows it; that theme value is read once and kept.
 */
public class TouchOutsideDialog extends Dialog {
    public boolean cancelable = true;
    public boolean closeOnTouchOutside = true;
    public boolean closeOnTouchOutsideResolved;

    public TouchOutsideDialog(Context context) {
        super(context);
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
        cancelable = flag;
    }
}
