/*
 * Plain holder with no logic for the two image buttons and three text views of one item view.
 */
package unnamed;

import android.widget.ImageButton;
import android.widget.TextView;

public final class ItemViewHolder8
{
    public ImageButton leftButton;
    public ImageButton rightButton;
    public TextView primaryText;
    public TextView secondaryText;
    public TextView footerText;
}
