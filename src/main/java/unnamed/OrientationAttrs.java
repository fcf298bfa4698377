/*
 * Holds the one-entry attribute array for android.R.attr.orientation, used to read a styled
 * orientation.
 */
package unnamed;

public abstract class OrientationAttrs {
   public static final int[] ATTRS = {android.R.attr.orientation};
}
