package unnamed;

/**
 * Base of a crash report's custom key/value attribute; the subclass holds the pair.
 */
public abstract class CustomAttributeBase {
}
