package unnamed;

import android.view.View;

/**
 * The bounds a layout manager checks its children against: the parent's start and end after
 * padding, and each child's start and end with its margins.
 */
public interface OrientationHelper {
    View getChildAt(int index);

    int getChildStart(View view);

    int getChildEnd(View view);

    int getParentStart();

    int getParentEnd();
}
