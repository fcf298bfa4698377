package unnamed;

/**
 * The client's own flag settings carried in SharedStorageInfo; it is only held, compared and
 * printed there.
 */
public final class ClientFlags {
}
