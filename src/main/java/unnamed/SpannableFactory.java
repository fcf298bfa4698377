/*
 * An Editable.Factory that builds editables with emoji2's SpannableBuilder once spannableClass has
 * been set, and uses the platform default until then.
 */
package unnamed;

import androidx.emoji2.text.SpannableBuilder;
import android.text.Editable;

public final class SpannableFactory extends Editable.Factory {
    public static volatile SpannableFactory instance;
    public static Class<?> spannableClass;
    public static final Object LOCK = new Object();

    @Override
    public final Editable newEditable(CharSequence source) {
        // The static field is read into a local once, so the null check and the create call see
        // the same class.
        Class<?> watcherClass = spannableClass;
        if (watcherClass != null) {
            return SpannableBuilder.create(watcherClass, source);
        }
        return super.newEditable(source);
    }
}
