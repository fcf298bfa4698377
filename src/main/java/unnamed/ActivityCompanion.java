package unnamed;

/**
 * The companion object of a screen (EditImageActivity.Companion): holds what the screen's
 * static helpers share.
 */
public class ActivityCompanion {
}
