package unnamed;

/**
 * Sizes shared by the protobuf encoders.
 */
public final class SizeConstants {
    /** The default buffer size of encoded output, in bytes. */
    public static final int defaultSize = 4096;
}
