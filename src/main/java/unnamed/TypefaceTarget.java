package unnamed;

import android.graphics.Typeface;

/**
 * A text drawer that a loaded font is applied to: updateTypeface says whether the typeface
 * changed, and invalidate redraws with it.
 */
public interface TypefaceTarget {
    boolean updateTypeface(Typeface typeface);

    void invalidate(boolean forceRecalculate);
}
