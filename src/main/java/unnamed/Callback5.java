package unnamed;

/**
 * Told when an entry is removed from the linked map it walks, so it can step off that entry.
 */
public abstract class Callback5 {
    public abstract void onResult(LinkedEntry entry);
}
