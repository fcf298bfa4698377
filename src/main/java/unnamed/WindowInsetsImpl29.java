package unnamed;

import android.view.WindowInsets;

/**
 * Converts the platform's gesture and tappable insets on first request and caches each result.
 */
public class WindowInsetsImpl29 extends WindowInsetsImplBase {

    public EdgeInsets systemGestureInsets = null;

    public EdgeInsets mandatorySystemGestureInsets = null;

    public EdgeInsets tappableElementInsets = null;

    public WindowInsetsImpl29(WindowInsetsWrapper windowInsetsCompat,
                              WindowInsets insets) {
        super(windowInsetsCompat, insets);
    }

    @Override
    public EdgeInsets getMandatorySystemGestureInsets() {
        // Stays null until the first call; later calls return the cached value.
        if (mandatorySystemGestureInsets == null) {
            mandatorySystemGestureInsets =
                    EdgeInsets.fromPlatform(platformInsets.getMandatorySystemGestureInsets());
        }
        return mandatorySystemGestureInsets;
    }

    @Override
    public EdgeInsets getSystemGestureInsets() {
        if (systemGestureInsets == null) {
            systemGestureInsets =
                    EdgeInsets.fromPlatform(platformInsets.getSystemGestureInsets());
        }
        return systemGestureInsets;
    }

    @Override
    public EdgeInsets getTappableElementInsets() {
        if (tappableElementInsets == null) {
            tappableElementInsets =
                    EdgeInsets.fromPlatform(platformInsets.getTappableElementInsets());
        }
        return tappableElementInsets;
    }

    @Override
    public WindowInsetsWrapper inset(int left, int top, int right, int bottom) {
        // Returns a new wrapper around the inset platform insets; this instance's cached values
        // are not changed.
        return WindowInsetsWrapper.wrap(null, platformInsets.inset(left, top, right, bottom));
    }

    @Override
    public void setStableInsets(EdgeInsets stableInsets) {
        // no-op
    }
}
