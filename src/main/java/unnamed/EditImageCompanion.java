package unnamed;

/**
 * The companion object of EditImageActivity, as some callers name its type.
 */
public class EditImageCompanion extends ActivityCompanion {
}
