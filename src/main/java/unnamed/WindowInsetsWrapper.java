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
}
