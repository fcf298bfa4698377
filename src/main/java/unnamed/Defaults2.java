package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Slide direction of a view that hides by sliding off an edge, and the drawable lookup its views
 * use.
 */
public abstract class Defaults2 {
    /** The drawable of the resource id, with vector and compat drawables supported. */
    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }

    /** Which edge the view slides towards. */
    public abstract int getStartAfterPadding();

    /** Starts sliding the view by offset pixels along the direction's axis. */
    public abstract ViewPropertyAnimator animateTranslation(View view, int offset);

    /** How far the view must move to be fully off its edge. */
    public abstract int getDecoratedEnd(View view, ViewGroup.MarginLayoutParams params);
}
