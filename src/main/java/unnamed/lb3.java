package unnamed;

import android.os.Build;
import android.view.animation.Interpolator;

public final class lb3 {

    /**
     * Set in the constructor to the version-specific animation.
     */
    public kb3 a;

    public lb3(int typeMask, Interpolator interpolator, long durationMillis) {
        // API 30+ wraps the platform animation; older versions use the fallback implementation.
        if (Build.VERSION.SDK_INT >= 30) {
            this.a = new jb3(new android.view.WindowInsetsAnimation(typeMask, interpolator, durationMillis));
        } else {
            this.a = new gb3(typeMask, interpolator, durationMillis);
        }
    }
}
