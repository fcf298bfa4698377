package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.WeakHashMap;

/**
 * View helpers of the fragment pager: a page's fragment view is moved into the page's container
 * once it is created.
 */
public class ViewHelper {
    // Animators running on views, by view.
    public static final WeakHashMap viewMap = new WeakHashMap();

    /** Makes view the only child of container, taking it out of any other parent first. */
    public static void moveView(View view, FrameLayout container) {
        if (container.getChildCount() > 1) {
            throw new IllegalStateException("A page container holds more than one view.");
        }
        if (view.getParent() == container) {
            return;
        }
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
    }
}
