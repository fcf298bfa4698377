package unnamed;

/**
 * A freehand path shape.
 */
public final class PathShape extends ShapeBase {
}
