package unnamed;

/**
 * The map's delegate interface of the object r4 wraps; like MarkerDelegate, calls go through it.
 */
public interface up3 extends MarkerDelegate {
}
