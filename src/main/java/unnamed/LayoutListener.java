package unnamed;

import android.view.ViewTreeObserver;

/**
 * Listens before each draw of a view whose size is still unknown, so the size can be read once
 * it is laid out.
 */
public interface LayoutListener extends ViewTreeObserver.OnPreDrawListener {
}
