/*
 * Reads scale, mode, offset and ratio from a view's styled attributes. Only attributes actually
 * present in the set are visited, and each field's current value serves as the default. Attributes
 * that are not set therefore leave their field unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class StyleAttributes {
    public float scale;
    public int mode;
    public int offset;
    public float ratio;

    public final void loadAttributes(Context context, AttributeSet set) {
        // Indices below refer to positions in Styleables.PROPERTY_SET, not to attribute ids. Index
        // 2 and any others are ignored.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(set, Styleables.PROPERTY_SET);
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            if (index == 1) {
                this.scale = obtainStyledAttributes.getFloat(index, this.scale);
            } else if (index == 0) {
                // The raw value indexes the lookup table on the next step, so a value outside the
                // table's range throws ArrayIndexOutOfBoundsException.
                mode = obtainStyledAttributes.getInt(index, this.mode);
                // The raw attribute value is mapped through the visibility lookup table
                mode = ConstraintTable.VISIBILITY_FLAGS[mode];
            } else if (index == 4) {
                this.offset = obtainStyledAttributes.getInt(index, this.offset);
            } else if (index == 3) {
                this.ratio = obtainStyledAttributes.getFloat(index, this.ratio);
            }
        }
        // Returns the TypedArray to the system pool. After this it must not be read.
        obtainStyledAttributes.recycle();
    }
}
