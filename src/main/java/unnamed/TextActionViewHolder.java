/*
 * View holder for a row with a title, a subtitle and an image button; the constructor leaves all
 * three fields null for the binding code to fill.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

public final class TextActionViewHolder extends BaseViewHolder {
    public TextView titleView;
    public TextView subtitleView;
    public ImageButton actionButton;

    public TextActionViewHolder(View view) {
        super(view);
    }
}
