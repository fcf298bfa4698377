package unnamed;

/**
 * An object a factory pool hands out and takes back; its verifier records which of the two it is.
 */
public interface Poolable {
    StateVerifier getStateVerifier();
}
