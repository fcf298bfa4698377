/*
 * Plain holder for a single TextView; no constructor sets it.
 */
package unnamed;

import android.widget.TextView;

public final class TextViewHolder2 {
    public TextView textView;
}
