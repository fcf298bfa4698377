package unnamed;

/**
 * Where the product id of a logged event comes from.
 */
public enum ProductIdOrigin {
    EVENT_OVERRIDE
}
