package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import java.util.WeakHashMap;

/**
 * View helpers: the map of views to their property animators, and keeping a view's styled
 * attributes for the layout inspector.
 */
public final class z63 {
    public static final WeakHashMap a = new WeakHashMap();

    /**
     * Stores the attributes a view read for its styleable (API 29 and later).
     */
    public static void m(View view, Context context, int[] styleable, AttributeSet attrs, TypedArray typedArray, int defStyleAttr) {
        if (Build.VERSION.SDK_INT >= 29) {
            view.saveAttributeDataForStyleable(context, styleable, attrs, typedArray, defStyleAttr, 0);
        }
    }
}
