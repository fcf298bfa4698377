package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;

/**
 * The view matrix calls of the transitions, made on the platform's view methods (public from API
 * 29, hidden before: older platforms may throw NoSuchMethodError, which callers catch).
 */
public final class ViewMatrixUtils {
    public static void setAnimationMatrix(View view, Matrix matrix) {
        view.setAnimationMatrix(matrix);
    }

    /** Turns matrix, given in the window's coordinates, into the group's own. */
    public static void setParentMatrix(ViewGroup viewGroup, Matrix matrix) {
        viewGroup.transformMatrixToLocal(matrix);
    }
}
