package unnamed;

/**
 * A model loader made by a vd factory.
 */
public interface ru1 {
}
