package unnamed;

import android.graphics.Typeface;

/**
 * Typeface calls of API 28.
 */
public final class TypefaceWeights {
    /** The family of typeface at the given weight (100..1000), italic or not. */
    public static Typeface create(Typeface typeface, int weight, boolean italic) {
        return Typeface.create(typeface, weight, italic);
    }
}
