package unnamed;

import android.view.View;

/**
 * Callback that adjusts a page view for its scroll position.
 */
public interface PageTransformer {
    void transformPage(View page, float position);
}
