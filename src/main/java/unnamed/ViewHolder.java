/*
 * Plain holder for one ImageView and two TextViews, filled by callers.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

public final class ViewHolder {
    public ImageView imageView;
    public TextView titleText;
    public TextView subtitleText;
}
