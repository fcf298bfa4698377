package unnamed;

/**
 * An object an ObjectPool keeps for reuse through addEntry.
 */
public interface PoolEntry {
}
