/*
 * Builds an ObjectAnimator that drives a property along a Path with no type converter, so the
 * property must accept the PointF values taken from the path.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.util.Property;

public abstract class PathAnimatorUtils {

    public static <T, V> ObjectAnimator createPathAnimator(T object, Property<T, V> property, Path path) {
        return ObjectAnimator.ofObject(object, property, null, path);
    }
}
