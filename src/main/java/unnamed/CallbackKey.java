package unnamed;

/**
 * The key a registered location callback is kept under, so it can be removed later.
 */
public interface CallbackKey {
}
