package unnamed;

import androidx.appcompat.widget.AppCompatTextView;

public final class AutoSizeTextViewHolder extends TextSizeSetter {
    public final AppCompatTextView textView;

    public AutoSizeTextViewHolder(AppCompatTextView appCompatTextView) {
        super(appCompatTextView);
        this.textView = appCompatTextView;
    }

    /**
     * Passes both arguments unchanged to AppCompatTextView.f for the held view.
     */
    @Override
    public final void setTextSize(int n, float f) {
        AppCompatTextView.f(this.textView, n, f);
    }
}
