package unnamed;

import android.view.View;

/**
 * View helpers of the transitions, through the platform's API 29 view methods (e93).
 */
public final class w83 {
    public static final e93 impl = new e93();

    /** Sets the visibility the view shows while a transition runs, without changing its own. */
    public static void b(View view, int visibility) {
        impl.Z(view, visibility);
    }
}
