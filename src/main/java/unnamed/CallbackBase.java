package unnamed;

/**
 * Base of the stateless callback handlers; it adds no members.
 */
public abstract class CallbackBase {
}
