/*
 * Deferred update applied to an AnimationState: apply sets the stored scale and marks it set. Kind
 * 0 then takes the pivot point from a PointF, and any other kind sets a ColorInfo as the target
 * while clearing otherTarget and targetReached. Both branches mark the state dirty and not
 * finished and return Unit.
 */
package unnamed;

import android.graphics.PointF;

public final class StateUpdateFunction extends FunctionBase implements Function2 {
    public final int kind;
    public final float scale;
    public final Object value;

    public StateUpdateFunction(float f, Object obj, int i) {
        super(1);
        this.kind = i;
        this.scale = f;
        this.value = obj;
    }

    @Override
    public final Object apply(Object arg) {
        Object target = this.value;
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        float f = this.scale;
        switch (i) {
            case 0:
                AnimationState animationState = (AnimationState) arg;
                // getClass here only forces a null check, so a null argument fails before any
                // field changes.
                animationState.getClass();
                animationState.scale = f;
                animationState.scaleSet = true;
                PointF pointF = (PointF) target;
                // PointF coordinates are primitive floats, boxed into Float for the pivot fields.
                Float f2 = pointF.x;
                Float f3 = pointF.y;
                animationState.pivotX = f2;
                animationState.pivotY = f3;
                animationState.dirty = true;
                animationState.finished = false;
                return unit;
            default:
                AnimationState animationState2 = (AnimationState) arg;
                animationState2.getClass();
                animationState2.scale = f;
                animationState2.scaleSet = true;
                ColorInfo colorInfo = (ColorInfo) target;
                animationState2.otherTarget = null;
                animationState2.colorTarget = colorInfo;
                animationState2.targetReached = false;
                animationState2.dirty = true;
                animationState2.finished = false;
                return unit;
        }
    }
}
