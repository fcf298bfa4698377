package unnamed;

/**
 * Attribute sets read by the layout helpers. PROPERTY_SET is ConstraintLayout's PropertySet:
 * index 0 the visibility, index 1 the alpha.
 */
public final class Styleables {
    public static final int[] PROPERTY_SET = {android.R.attr.visibility, android.R.attr.alpha};
}
