/*
 * Insets implementation that adds the gesture and tappable-element insets the platform
 * WindowInsets offers from API level 29. Each one is converted to androidx Insets on first request
 * and cached for later calls.
 */
package unnamed;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

public class WindowInsetsImpl29 extends WindowInsetsImplBase {

    /**
     * Each cache field stays null until its getter first runs, so every platform value is
     * converted at most once per instance.
     */
    public Insets systemGestureInsets = null;

    public Insets mandatorySystemGestureInsets = null;

    public Insets tappableElementInsets = null;

    public WindowInsetsImpl29(WindowInsetsWrapper windowInsetsCompat,
                              WindowInsets insets) {
        super(windowInsetsCompat, insets);
    }

    @Override
    public Insets getMandatorySystemGestureInsets() {
        if (mandatorySystemGestureInsets == null) {
            mandatorySystemGestureInsets =
                    Insets.toCompatInsets(platformInsets.getMandatorySystemGestureInsets());
        }
        return mandatorySystemGestureInsets;
    }

    @Override
    public Insets getSystemGestureInsets() {
        if (systemGestureInsets == null) {
            systemGestureInsets =
                    Insets.toCompatInsets(platformInsets.getSystemGestureInsets());
        }
        return systemGestureInsets;
    }

    @Override
    public Insets getTappableElementInsets() {
        if (tappableElementInsets == null) {
            tappableElementInsets =
                    Insets.toCompatInsets(platformInsets.getTappableElementInsets());
        }
        return tappableElementInsets;
    }

    @Override
    public WindowInsetsWrapper inset(int left, int top, int right, int bottom) {
        // Returns a new wrapper around a shrunk copy of the platform insets, leaving this object
        // and its caches unchanged.
        return WindowInsetsWrapper.wrap(null, platformInsets.inset(left, top, right, bottom));
    }

    @Override
    public void setStableInsets(Insets stableInsets) {
        // no-op
    }
}
