package unnamed;

/**
 * A layout rule a child may be anchored to; layout params keep a reference to it.
 */
public final class LayoutRule {
}
