package unnamed;

/**
 * The one attribute the photo editor view reads from its layout: the drawable shown as the
 * starting image.
 */
public abstract class AttrIds3 {
    public static final int[] attrIdsSingle = {android.R.attr.src};
}
