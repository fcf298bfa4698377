package unnamed;

import android.view.animation.Interpolator;

/**
 * Window insets animation below API 30: keeps the inset types, interpolator and duration itself.
 */
public final class gb3 extends kb3 {
    public final int typeMask;
    public final Interpolator interpolator;
    public final long durationMillis;

    public gb3(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }
}
