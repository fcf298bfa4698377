package unnamed;

/**
 * The companion object of CreationExtras; it holds nothing its callers use.
 */
public final class p30 {
}
