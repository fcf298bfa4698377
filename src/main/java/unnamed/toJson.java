package unnamed;

/**
 * Turns an object into its JSON text.
 */
public interface toJson {
    String toJson(Object obj);
}
