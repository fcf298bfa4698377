/*
 * Groups references to one layout's container, two image buttons and three text views. The fields
 * are public and stay unset until a caller fills them.
 */
package unnamed;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class EventViews {
   public ConstraintLayout container;
   public TextView subtitleView;
   public ImageButton primaryButton;
   public TextView statusView;
   public TextView titleView;
   public ImageButton secondaryButton;
}
