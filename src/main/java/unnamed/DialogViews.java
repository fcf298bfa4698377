/*
 * Plain holder that groups a dialog's close button with its title, message, date and time views.
 */
package unnamed;

import android.widget.ImageButton;
import android.widget.TextView;

public final class DialogViews {
    public ImageButton closeButton;
    public TextView titleView;
    public TextView messageView;
    public TextView dateView;
    public TextView timeView;
}
