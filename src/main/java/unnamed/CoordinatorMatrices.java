/*
 * Builds the matrix that maps a view's local coordinates into those of an enclosing
 * CoordinatorLayout, composing each ancestor's position, scroll and transform on the way down.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorMatrices {
    public static final ThreadLocal matrixHolder = new ThreadLocal();
    public static final ThreadLocal tempRectHolder = new ThreadLocal();

    /**
     * The matrix is composed onto rather than reset, so pass an identity matrix. Example: a child
     * at (10,20) inside a view at (5,0) scrolled down by 3, that view sitting directly in parent,
     * maps its (0,0) to (15,17).
     */
    public static void getDescendantMatrix(CoordinatorLayout parent, View child, Matrix matrix) {
        ViewParent p = child.getParent();
        if ((p instanceof View) && p != parent) {
            View vp = (View) p;
            getDescendantMatrix(parent, vp, matrix);
            matrix.preTranslate((float) (-vp.getScrollX()), (float) (-vp.getScrollY()));
        }
        matrix.preTranslate((float) child.getLeft(), (float) child.getTop());
        if (!child.getMatrix().isIdentity()) {
            matrix.preConcat(child.getMatrix());
        }
    }
}
