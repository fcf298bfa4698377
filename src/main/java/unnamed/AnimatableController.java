/*
 * Wraps an Animatable and forwards start2 and stop2 to it. The kind given to the constructor picks
 * the call path: kind 0 calls the Animatable directly.
 */
package unnamed;

import android.graphics.drawable.Animatable;

public final class AnimatableController extends AnimatableBase {
    public final Animatable animatable;
    public final int kind;

    public AnimatableController(Animatable animatableV, int kind) {
        super();
        this.kind = kind;
        this.animatable = animatableV;
    }

    @Override
    public void start2() {
        switch (kind) {
        case 0:
            animatable.start();
            return;
        // Any kind other than 0 casts the object to ControlledAnimatable. Passing an object of
        // another type with such a kind throws ClassCastException in start2 and stop2.
        default:
            ((ControlledAnimatable) animatable).start();
            return;
        }
    }

    @Override
    public void stop2() {
        switch (kind) {
        case 0:
            animatable.stop();
            return;
        default:
            ((ControlledAnimatable) animatable).stop();
            return;
        }
    }
}
