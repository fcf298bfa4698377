package unnamed;

import android.animation.TimeInterpolator;
import android.view.View;
import android.view.animation.PathInterpolator;

/**
 * Base of the predictive-back animations of a view: the view and the interpolator that shapes the
 * back progress.
 */
public abstract class BackAnimationBase {
    public final View view;
    public final TimeInterpolator interpolator;

    public BackAnimationBase(View view) {
        this.view = view;
        // Standard decelerate easing.
        this.interpolator = new PathInterpolator(0.0f, 0.0f, 0.0f, 1.0f);
    }
}
