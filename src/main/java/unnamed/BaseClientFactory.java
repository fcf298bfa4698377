package unnamed;

import android.os.Build;
import android.view.ViewGroup;

import java.lang.reflect.Method;

/**
 * Base of the library's client factories, each made with an id, and the static helpers merged
 * into it.
 */
public abstract class BaseClientFactory {
    public final int id;

    public BaseClientFactory(int id) {
        this.id = id;
    }

    /** Stops or resumes layout passes of parent while a transition runs (hidden before Android 10). */
    public static void suppressLayout(ViewGroup parent, boolean suppress) {
        if (Build.VERSION.SDK_INT >= 29) {
            parent.suppressLayout(suppress);
            return;
        }
        try {
            Method method = ViewGroup.class.getDeclaredMethod("suppressLayout", boolean.class);
            method.setAccessible(true);
            method.invoke(parent, suppress);
        } catch (ReflectiveOperationException e) {
            // Older platforms without the method lay out as usual.
        }
    }
}
