package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

/**
 * Loads a drawable resource on every API level, through the androidx compat helpers.
 */
public final class DrawableLoader {

    public static Drawable getDrawable(Context context, int resourceId) {
        return ContextCompat.getDrawable(context, resourceId);
    }

    /**
     * Loads resourceId from the target context's resources with the given theme (null for the
     * context's own).
     */
    public static Drawable load(Context ourContext, Context targetContext, int resourceId, Resources.Theme theme) {
        return ResourcesCompat.getDrawable(targetContext.getResources(), resourceId, theme != null ? theme : targetContext.getTheme());
    }
}
