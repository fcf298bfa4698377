package unnamed;

/**
 * A key given to MapUtils.buildKeyRegistry: repeating keys go to the registry's repeatingKeys,
 * the others to singleKeys.
 */
public class RegistryKey {
    public final boolean isRepeating;

    public RegistryKey(boolean isRepeating) {
        this.isRepeating = isRepeating;
    }
}
