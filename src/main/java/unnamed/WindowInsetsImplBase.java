package unnamed;

import android.os.Build;
import android.view.WindowInsets;

import androidx.core.graphics.Insets;

/**
 * Reads one WindowInsetsWrapper's platform insets; subclasses give the gesture and tappable
 * insets of their API level.
 */
public abstract class WindowInsetsImplBase {
    public final WindowInsetsWrapper host;
    public final WindowInsets platformInsets;

    public WindowInsetsImplBase(WindowInsetsWrapper host, WindowInsets platformInsets) {
        this.host = host;
        this.platformInsets = platformInsets;
    }

    /**
     * The insets of the types in typeMask (1 status bars, 2 navigation bars, 4 caption bar...).
     * Before API 30 the system window insets stand for them.
     */
    public Insets getInsets(int typeMask) {
        if (Build.VERSION.SDK_INT >= 30) {
            return Insets.toCompatInsets(this.platformInsets.getInsets(typeMask));
        }
        return Insets.of(this.platformInsets.getSystemWindowInsetLeft(), this.platformInsets.getSystemWindowInsetTop(),
                this.platformInsets.getSystemWindowInsetRight(), this.platformInsets.getSystemWindowInsetBottom());
    }

    public abstract Insets getMandatorySystemGestureInsets();

    public abstract Insets getSystemGestureInsets();

    public abstract Insets getTappableElementInsets();

    public abstract WindowInsetsWrapper inset(int left, int top, int right, int bottom);

    public abstract void setStableInsets(Insets stableInsets);
}
