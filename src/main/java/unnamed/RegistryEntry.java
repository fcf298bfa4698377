package unnamed;

/** A transport backend entry listed in the backend registry. */
public interface RegistryEntry {
}
