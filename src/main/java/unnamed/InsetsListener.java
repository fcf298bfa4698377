package unnamed;

import android.view.View;

/**
 * Callback for insets applied to a view. The returned insets are the listener's result.
 */
public interface InsetsListener {
    WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets);
}
