/*
 * Picks an AndroidX preset curve once, in the constructor, and forwards every interpolation call
 * to it, so the curve stays fixed for the object's life.
 */
package unnamed;

import android.view.animation.Interpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

/**
 * One of the preset motion curves: kind 0 fast-out-linear-in, 1 fast-out-slow-in, any other
 * linear-out-slow-in.
 */
public final class PresetInterpolator implements Interpolator {
    public final int kind;
    public final Interpolator curve;

    public PresetInterpolator(int kind) {
        this.kind = kind;
        // Any kind other than 0 or 1, negatives included, gets the linear-out-slow-in curve.
        switch (kind) {
            case 0:
                this.curve = new FastOutLinearInInterpolator();
                break;
            case 1:
                this.curve = new FastOutSlowInInterpolator();
                break;
            default:
                this.curve = new LinearOutSlowInInterpolator();
                break;
        }
    }

    @Override
    public final float getInterpolation(float input) {
        // The input is the elapsed fraction of the animation, and the result comes straight from
        // the chosen curve.
        return this.curve.getInterpolation(input);
    }
}
