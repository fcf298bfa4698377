/*
 * Corner size with a fixed radius that ignores the shape's bounds. Two instances are equal when
 * their radii are equal, and the hash and text form come from the radius too.
 */
package unnamed;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class AbsoluteCornerSize implements CornerSize {
	public final float radius;

	public AbsoluteCornerSize(float radius) {
		this.radius = radius;
	}

	@Override
	public final float getCornerSize(RectF rectF) {
		// The bounds argument is never read, so every corner gets the same radius whatever the
		// shape's size.
		return this.radius;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Uses primitive float comparison, so a NaN radius equals only the same instance, since
		// NaN != NaN.
		if (!(obj instanceof AbsoluteCornerSize) || this.radius != ((AbsoluteCornerSize) obj).radius) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return Arrays.hashCode(new Object[]{Float.valueOf(this.radius)});
	}

	@Override
	public final String toString() {
		return this.radius + "";
	}
}
