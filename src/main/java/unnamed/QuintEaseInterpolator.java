/*
 * Maps animation progress through a fifth-power curve: type 0 returns f^5, and any other type
 * returns (f-1)^5 + 1.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class QuintEaseInterpolator implements Interpolator {
    // 0 eases in, any other value eases out.
    public final int type;

    public QuintEaseInterpolator(int i) {
        this.type = i;
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float f) {
        switch (this.type) {
            case 0:
                return f * f * f * f * f;
            default:
                // Example: at f = 0.5, type 0 gives 0.03125 and the other curve gives 0.96875;
                // both map 0 to 0 and 1 to 1.
                float f2 = f - 1.0f;
                return (f2 * f2 * f2 * f2 * f2) + 1.0f;
        }
    }
}
