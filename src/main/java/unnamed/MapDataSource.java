package unnamed;

/**
 * The value Mp3Provider hands out; it carries no state of its own.
 */
public final class MapDataSource {
}
