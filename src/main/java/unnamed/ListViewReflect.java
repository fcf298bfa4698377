/*
 * Looks up, once at class load, AbsListView's non-public positionSelector and AdapterView's
 * setSelectedPositionInt and setNextSelectedPositionInt, and makes each accessible.
 * reflectionReady is true only when all three lookups succeed, so callers should test it before
 * invoking the Method fields.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import java.lang.reflect.Method;

public abstract class ListViewReflect {
    public static Method positionSelectorMethod;
    public static Method setSelectedPositionIntMethod;
    public static Method setNextSelectedPositionIntMethod;
    /**
     * When a lookup fails midway, the fields found earlier remain set while this stays false.
     */
    public static final boolean reflectionReady;

    // Hidden list view methods, made accessible through reflection
    static {
        boolean success = false;
        try {
            positionSelectorMethod = AbsListView.class.getDeclaredMethod("positionSelector",
                    int.class,
                    View.class,
                    boolean.class,
                    float.class,
                    float.class);
            // A SecurityException from setAccessible is not caught, so it would fail class
            // initialization rather than leave reflectionReady false.
            positionSelectorMethod.setAccessible(true);
            setSelectedPositionIntMethod = AdapterView.class.getDeclaredMethod("setSelectedPositionInt",
                    int.class);
            setSelectedPositionIntMethod.setAccessible(true);
            setNextSelectedPositionIntMethod = AdapterView.class.getDeclaredMethod("setNextSelectedPositionInt",
                    int.class);
            setNextSelectedPositionIntMethod.setAccessible(true);
            success = true;
        } catch (NoSuchMethodException e) {
            // methods missing: reflection stays unavailable
        }
        // Assigned once after the try, so the final field is set on both the success and the
        // failure path.
        reflectionReady = success;
    }
}
