package unnamed;

import android.view.View;

import com.google.android.material.color.MaterialColors;

/**
 * Theme colour helpers of the checkable views: a colour attribute of the view's theme, and a
 * colour laid over another at a given alpha (Material's colour utilities).
 */
public final class ThemeColors {
    public static int resolveColor(View view, int attr) {
        return MaterialColors.getColor(view, attr);
    }

    public static int layer(int backgroundColor, float overlayAlpha, int overlayColor) {
        return MaterialColors.layer(backgroundColor, overlayColor, overlayAlpha);
    }
}
