package unnamed;

import android.view.View;

/**
 * Which element of the photo editor is selected: the view last tapped.
 */
public final class ViewSelection {
    public View selectedView;
}
