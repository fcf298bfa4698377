/*
 * Implements the d93 hooks by calling View methods directly: getting and setting transition alpha,
 * setting transition visibility, and converting a Matrix to global coordinates or to a ViewGroup's
 * local coordinates.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;

public final class e93 extends d93 {
    @Override // unnamed.d93
    public final void M(View view, float f) {
        view.setTransitionAlpha(f);
    }

    @Override // unnamed.d93
    public final void Y(View view, int i, int i2, int i3, int i4) {
        // Sets left, top, right and bottom in one call, in that argument order.
        view.setLeftTopRightBottom(i, i2, i3, i4);
    }

    @Override // unnamed.d93
    public final void Z(View view, int i) {
        view.setTransitionVisibility(i);
    }

    @Override // unnamed.d93
    public final void a0(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    @Override // unnamed.d93
    public final void b0(ViewGroup viewGroup, Matrix matrix) {
        viewGroup.transformMatrixToLocal(matrix);
    }

    @Override // unnamed.d93
    public final float w(View view) {
        return view.getTransitionAlpha();
    }
}
