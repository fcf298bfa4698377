/*
 * Callback type whose subclasses receive a LinkedEntry result through onResult.
 */
package unnamed;

public abstract class EntryCallback {
    public abstract void onResult(LinkedEntry entry);
}
