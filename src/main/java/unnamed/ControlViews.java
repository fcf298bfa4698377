/*
 * A mutable holder that groups three text views and two image buttons.
 */
package unnamed;

import android.widget.ImageButton;
import android.widget.TextView;

public final class ControlViews {
    public TextView primaryText, secondaryText, tertiaryText;
    public ImageButton leftButton, rightButton;
}
