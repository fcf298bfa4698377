package unnamed;

import android.view.View;

/**
 * Moves a pager (the view) one page back; true when the action was handled.
 */
public interface PageNavigator {
    boolean goPreviousPage(View view);
}
