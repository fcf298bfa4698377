package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * The window insets a view is given, read through impl (the platform's API 29 insets,
 * WindowInsetsImpl29).
 */
public final class WindowInsetsWrapper {
    public final WindowInsetsImplBase impl;

    public WindowInsetsWrapper(WindowInsets insets) {
        this.impl = new WindowInsetsImpl29(this, insets);
    }

    /** Wraps the platform insets; view is the view they were applied to, or null. */
    public static WindowInsetsWrapper wrap(View view, WindowInsets insets) {
        return new WindowInsetsWrapper(insets);
    }

    public WindowInsets toWindowInsets() {
        return this.impl.platformInsets;
    }

    // The system window insets, side by side.
    public int getLeft() {
        return this.impl.platformInsets.getSystemWindowInsetLeft();
    }

    public int getTop() {
        return this.impl.platformInsets.getSystemWindowInsetTop();
    }

    public int getRight() {
        return this.impl.platformInsets.getSystemWindowInsetRight();
    }

    public int getBottom() {
        return this.impl.platformInsets.getSystemWindowInsetBottom();
    }

    public boolean isConsumed() {
        return this.impl.platformInsets.isConsumed();
    }

    /** A copy with the given system window insets. */
    public WindowInsetsWrapper replaceInsets(int left, int top, int right, int bottom) {
        return new WindowInsetsWrapper(this.impl.platformInsets.replaceSystemWindowInsets(left, top, right, bottom));
    }
}
