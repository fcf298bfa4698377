/*
 * Row view holder exposing a single label text view, which callers set after construction.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class TitleViewHolder extends BaseViewHolder {
    public TextView label;

    public TitleViewHolder(View view) {
        super(view);
    }
}
