package unnamed;

/**
 * Makes a model loader, given the factory of all loaders.
 */
public interface vd {
    ru1 k(nl2 factory);
}
