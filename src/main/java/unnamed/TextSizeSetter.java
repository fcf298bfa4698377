package unnamed;

import android.widget.TextView;

/**
 * Sets the text size of the text view it is made for (see AutoSizeTextViewHolder).
 */
public abstract class TextSizeSetter {
    public final TextView view;

    public TextSizeSetter(TextView view) {
        this.view = view;
    }

    public abstract void setTextSize(int unit, float size);
}
