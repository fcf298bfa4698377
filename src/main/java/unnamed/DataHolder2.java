package unnamed;

/**
 * A mutable box for one value that a callback, listener or request fills in or reads later
 * (a token, a URL, a view holder, a list of layer items...).
 */
public final class DataHolder2 {
    public Object value;
}
