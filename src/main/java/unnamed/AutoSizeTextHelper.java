/*
 * Reads a single auto-size flag from a TextView's styled attributes and passes it to the
 * AutoSizeTextView that serves as the target of a TaskDispatcher built around that same TextView.
 * The two setters send their values straight to that target.
 */
package unnamed;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

public final class AutoSizeTextHelper {
        public final TaskDispatcher helper;
        public final TextView textView;

        public AutoSizeTextHelper(TextView textView) {
                this.textView = textView;
                this.helper = new TaskDispatcher(textView);
        }

        public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
                TextView textView = this.textView;
                // When the attribute at index 14 of AUTO_SIZE_ATTRS is absent, the flag keeps its
                // default of true.
                TypedArray obtainStyledAttributes = textView.getContext().obtainStyledAttributes(attrs, TextAppearanceStyleable.AUTO_SIZE_ATTRS, defStyleAttr, 0);
                boolean enabled;
                try {
                        enabled = true;
                        if (obtainStyledAttributes.hasValue(14)) {
                                enabled = obtainStyledAttributes.getBoolean(14, true);
                        }
                } finally {
                        // Recycling happens in finally, so the TypedArray is released even if a
                        // read throws, and the flag is applied only after that.
                        obtainStyledAttributes.recycle();
                }
                ((AutoSizeTextView) helper.target).applyAutoSizeEnabled(enabled);
        }

        public final void setAutoSizeEnabled(boolean enabled) {
                // Both setters cast helper.target to AutoSizeTextView, so a target of any other
                // type raises ClassCastException.
                AutoSizeTextView target = (AutoSizeTextView) this.helper.target;
                target.setAutoSizeEnabled(enabled);
        }

        public final void applyAutoSizeEnabled(boolean enabled) {
                AutoSizeTextView target = (AutoSizeTextView) this.helper.target;
                target.applyAutoSizeEnabled(enabled);
        }
}
