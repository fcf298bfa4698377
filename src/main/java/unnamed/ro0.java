package unnamed;

/**
 * A transition that makes views appear or disappear; a disappearing view may be drawn in its
 * parent's overlay while it animates (see OverlayAnimatorListener).
 */
public abstract class ro0 extends Transition2 {
}
