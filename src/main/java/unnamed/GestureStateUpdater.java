/*
 * Fills an AnimationState from a gesture as a one-argument function, returning Unit.INSTANCE. Kind
 * 0 records a point gesture: pointer is the ColorInfo itself and input is a PointF. Any other kind
 * records a pinch: pointer is a GestureOwner whose colorInfo is copied, and input is a
 * ScaleGestureDetector supplying the focus. Both paths set the scale, mark it present and active,
 * and clear overrideInfo.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import android.graphics.PointF;
import android.view.ScaleGestureDetector;

public final class GestureStateUpdater extends Lambda implements UnaryFunction {
    public final float scale;
    public final Object pointer;
    public final Object input;
    public final int kind;
    public final Object invoke(Object tag) {
        if (kind != 0) {
            AnimationState animationState = (AnimationState) tag;
            animationState.getClass();
            animationState.scale = scale;
            animationState.hasScale = true;
            animationState.overrideInfo = null;
            GestureOwner data = (GestureOwner)pointer;
            animationState.colorInfo = data.colorInfo;
            // fromScale is true only on this path, which tells the two gesture sources apart on
            // the state.
            animationState.fromScale = true;
            animationState.active = true;
            ScaleGestureDetector scaleGestureDetector = (ScaleGestureDetector) input;
            Float focusX = scaleGestureDetector.getFocusX();
            animationState.focusX = focusX;
            Float focusY = scaleGestureDetector.getFocusY();
            animationState.focusY = focusY;
            return Unit.INSTANCE;
        } else {
            AnimationState animationState = (AnimationState) tag;
            animationState.getClass();
            animationState.scale = scale;
            animationState.hasScale = true;
            animationState.overrideInfo = null;
            animationState.colorInfo = (ColorInfo)pointer;
            animationState.fromScale = false;
            animationState.active = true;
            PointF pointF = (PointF) input;
            Float x = pointF.x;
            Float y = pointF.y;
            animationState.focusX = x;
            animationState.focusY = y;
            return Unit.INSTANCE;
        }
    }

    public GestureStateUpdater(float f, Object pointer, Object input, int pInt) {
        // Arity 1 matches invoke taking a single tag argument, which must be an AnimationState.
        super(1);
        this.kind = pInt;
        this.scale = f;
        this.pointer = pointer;
        this.input = input;
    }
}
