/*
 * Holds one TextView reference for a single list row.
 */
package unnamed;

import android.widget.TextView;

public final class ViewHolder3 {
    public TextView textView;
}
