/*
 * Adds a fixed offset to another corner size and clamps the result at zero. The constructor
 * unwraps nested adjusted sizes, so each instance holds one plain delegate and the summed offset.
 * Equality and hashing use both of them.
 */
package unnamed;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class AdjustedCornerSize implements CornerSize {
    public final float adjustment;
    public final CornerSize delegate;

    /**
     * Folding example: wrapping a size with offset 2 in one with offset -5 gives a single object
     * with the inner delegate and offset -3.
     */
    public AdjustedCornerSize(float adjustment, CornerSize other) {
        // flattens nested adjustments into a single delegate
        while (other instanceof AdjustedCornerSize) {
            AdjustedCornerSize nested = (AdjustedCornerSize) other;
            other = nested.delegate;
            adjustment += nested.adjustment;
        }
        this.delegate = other;
        this.adjustment = adjustment;
    }

    @Override
    public final float getCornerSize(RectF rectF) {
        // Clamping example: a delegate size of 4 with offset -6 gives 0, not -2.
        return Math.max(0.0f, this.delegate.getCornerSize(rectF) + this.adjustment);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdjustedCornerSize)) {
            return false;
        }
        AdjustedCornerSize adjustedCornerSize = (AdjustedCornerSize) obj;
        return this.delegate.equals(adjustedCornerSize.delegate) && this.adjustment == adjustedCornerSize.adjustment;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.delegate, Float.valueOf(this.adjustment)});
    }
}
