package unnamed;

/**
 * Base of the requests that add nothing of their own (see PlaceholderRequest).
 */
public abstract class RequestBase {
}
