package unnamed;

/**
 * The dash pattern of a drawn line; WorkManagerHelper.DEFAULT_PATTERN is the solid line.
 */
public final class StrokePattern {
}
