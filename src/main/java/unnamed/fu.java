package unnamed;

/**
 * A marker cluster manager: p is its clustering algorithm, which wraps the one holding the items.
 */
public final class fu {
    public final ck2 p = new ck2(new ck2(null));
}
