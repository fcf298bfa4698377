package unnamed;

/**
 * Holds two values that a ValueCallable reads when it is called: primary for kind 0, secondary
 * for any other kind.
 */
public final class SourceHolder {
    public volatile Object primary;
    public volatile Object secondary;
}
