package unnamed;

import android.graphics.Typeface;

/**
 * The text appearance state of a text view while a font loads: whether the view still waits for
 * it, the font once it has come, and the style to apply it with.
 */
public final class TextAppearanceHelper {
    public boolean asyncFontPending;
    public Typeface fontTypeface;
    public int textStyle;
}
