package unnamed;

import android.view.View;

/**
 * Told when a watched view is laid out while visible (see VisibilityLayoutListener).
 */
public interface VisibleLayoutHandler {
    void onVisibleLayout(View view);
}
