/*
 * Wraps an AppCompatTextView, passing it to the TextSizeSetter base and keeping it in a field so
 * size changes go to that same view.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatTextView;

public final class AutoSizeTextViewHolder extends TextSizeSetter {
    public final AppCompatTextView textView;

    public AutoSizeTextViewHolder(AppCompatTextView appCompatTextView) {
        super(appCompatTextView);
        this.textView = appCompatTextView;
    }

    /**
     * Passes both arguments unchanged to the held view's setTextSize.
     */
    @Override
    public final void setTextSize(int n, float f) {
        this.textView.setTextSize(n, f);
    }
}
