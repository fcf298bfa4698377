/*
 * Holds a text paint with break strategy, hyphenation frequency and text direction. It compares,
 * hashes and prints these configurations by the paint's layout attributes, not by paint identity.
 * Locale handling uses the locale list on API 24 and above and the single locale below that. The
 * second constructor copies all four values out of an existing PrecomputedText.Params. The paint
 * is kept by reference, so changing it after construction changes the results of equals and
 * hashCode.
 */
package unnamed;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

/**
 * Stores the text layout parameters used for precomputed text.
 */
public final class TextLayoutConfig {
    public final TextPaint paint;

    public final int breakStrategy;

    public final int hyphenationFrequency;

    public final TextDirectionHeuristic textDirection;
    public TextLayoutConfig(TextPaint paint,
                                      TextDirectionHeuristic textDir,
                                      int breakStrategy,
                                      int hyphenationFrequency) {
        if (Build.VERSION.SDK_INT >= 29) {
            PlatformCompat.buildParams(PlatformCompat.createParamsBuilder(paint)
                    .setBreakStrategy(breakStrategy)
                    .setHyphenationFrequency(hyphenationFrequency)
                    .setTextDirection(textDir));
        }
        this.paint = paint;
        this.textDirection = textDir;
        this.breakStrategy = breakStrategy;
        this.hyphenationFrequency = hyphenationFrequency;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TextLayoutConfig)) {
            return false;
        }

        final TextLayoutConfig other = (TextLayoutConfig) o;
        // The int settings are checked first, so configurations that differ there return false
        // before any paint getter runs.
        if (breakStrategy != other.breakStrategy
                || hyphenationFrequency != other.hyphenationFrequency) {
            return false;
        }

        // Float attributes must match exactly: a text size of 12.0 against 12.0001 makes the
        // configurations unequal. Font feature settings are compared as strings, where two nulls
        // are equal.
        if (paint.getTextSize() != other.paint.getTextSize()
                || paint.getTextScaleX() != other.paint.getTextScaleX()
                || paint.getTextSkewX() != other.paint.getTextSkewX()
                || paint.getLetterSpacing() != other.paint.getLetterSpacing()
                || !TextUtils.equals(paint.getFontFeatureSettings(), other.paint.getFontFeatureSettings())
                || paint.getFlags() != other.paint.getFlags()) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 24) {
            // On API 24 and above, whole locale lists are compared through
            // ExecutorUtils.localeListEquals, with the other configuration's list as the first
            // argument.
            if (!ExecutorUtils.localeListEquals(
                    other.paint.getTextLocales(), paint.getTextLocales())) {
                return false;
            }
        } else {
            // Below API 24, only the single text locale of each paint is compared.
            if (!paint.getTextLocale().equals(other.paint.getTextLocale())) {
                return false;
            }
        }
        // A null typeface is equal only to another null typeface.
        if ((paint.getTypeface() == null) ? (other.paint.getTypeface() != null)
                : !paint.getTypeface().equals(other.paint.getTypeface())) {
            return false;
        }

        // Direction heuristics are compared by identity, since the platform provides them as
        // shared constants in TextDirectionHeuristics.
        return textDirection == other.textDirection;
    }

    @Override
    public int hashCode() {
        // The hash takes the locale list or the single locale according to the same API 24 split
        // that equals uses.
        if (Build.VERSION.SDK_INT >= 24) {
            return Objects.hash(paint.getTextSize(), paint.getTextScaleX(), paint.getTextSkewX(),
                    paint.getLetterSpacing(), paint.getFlags(), paint.getTextLocales(),
                    paint.getTypeface(), paint.isElegantTextHeight(), textDirection, breakStrategy,
                    hyphenationFrequency);
        } else {
            return Objects.hash(paint.getTextSize(), paint.getTextScaleX(), paint.getTextSkewX(),
                    paint.getLetterSpacing(), paint.getFlags(), paint.getTextLocale(),
                    paint.getTypeface(), paint.isElegantTextHeight(), textDirection, breakStrategy,
                    hyphenationFrequency);
        }
    }

    /**
     * Returns a description of the configuration, for debugging and not for display to the user.
     */
    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder("{");
        builder.append("textSize=" + paint.getTextSize());
        builder.append(", textScaleX=" + paint.getTextScaleX());
        builder.append(", textSkewX=" + paint.getTextSkewX());
        builder.append(", letterSpacing=" + paint.getLetterSpacing());
        builder.append(", elegantTextHeight=" + paint.isElegantTextHeight());
        if (Build.VERSION.SDK_INT >= 24) {
            builder.append(", textLocale=" + paint.getTextLocales());
        } else {
            builder.append(", textLocale=" + paint.getTextLocale());
        }
        builder.append(", typeface=" + paint.getTypeface());
        // Font variation settings are printed only on API 26 and above; equals and hashCode do not
        // read them.
        if (Build.VERSION.SDK_INT >= 26) {
            builder.append(", variationSettings=" + paint.getFontVariationSettings());
        }
        builder.append(", textDir=" + textDirection);
        builder.append(", breakStrategy=" + breakStrategy);
        builder.append(", hyphenationFrequency=" + hyphenationFrequency);
        builder.append("}");
        return builder.toString();
    }

    /**
     * PrecomputedText.Params exists from API 28, so this constructor can only be reached on such
     * devices. It keeps the params' paint by reference.
     */
    public TextLayoutConfig(PrecomputedText.Params params) {
        this.paint = params.getTextPaint();
        this.textDirection = params.getTextDirection();
        this.breakStrategy = params.getBreakStrategy();
        this.hyphenationFrequency = params.getHyphenationFrequency();
    }
}
