/*
 * Relative-layout parameters that carry one extra anchor rule and read width and height from XML
 * with a default of 0.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public final class AnchoredLayoutParams extends RelativeLayout.LayoutParams {

    /**
     * Extra rule kept next to the relative-layout rules; nothing in this class reads or applies
     * it.
     */
    public LayoutRule anchor;

    // Missing size attributes fall back to 0 instead of throwing.
    @Override
    public final void setBaseAttributes(
        TypedArray a, int widthAttr, int heightAttr) {
        width = a.getLayoutDimension(widthAttr, 0);
        height = a.getLayoutDimension(heightAttr, 0);
    }

    public AnchoredLayoutParams(int width, int height) {
        super(width, height);
    }
    
    public AnchoredLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
