package unnamed;

/**
 * The number of saves, as last fetched.
 */
public final class CountHolder {
    public int count;
}
