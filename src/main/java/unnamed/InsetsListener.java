package unnamed;

import android.view.View;

/**
 * Callback for insets applied to a view. The returned snapshot is the listener's result.
 */
public interface InsetsListener {
    InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets);
}
