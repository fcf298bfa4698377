package unnamed;

import android.content.Context;
import android.content.DialogInterface;

/**
 * The settings an i80 builder collects before it builds its alert dialog.
 */
public final class c5 {
    public final Context a;
    public CharSequence d;                      // title
    public CharSequence f;                      // message
    public CharSequence g;                      // positive button text
    public DialogInterface.OnClickListener h;   // positive button listener
    public boolean k = true;                    // cancelable

    public c5(Context context) {
        this.a = context;
    }
}
