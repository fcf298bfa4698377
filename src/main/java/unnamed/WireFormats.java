package unnamed;

/**
 * Wire format flags of the encoded messages; Defaults reads them while it initializes.
 */
public final class WireFormats {
    /** No flags set. */
    public static final int FLAGS = 0;
}
