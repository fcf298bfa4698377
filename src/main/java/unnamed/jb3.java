package unnamed;

import android.view.WindowInsetsAnimation;

/**
 * Window insets animation of API 30 and above: wraps the platform animation.
 */
public final class jb3 extends kb3 {
    public final WindowInsetsAnimation animation;

    public jb3(WindowInsetsAnimation animation) {
        this.animation = animation;
    }
}
