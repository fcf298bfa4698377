package unnamed;

/**
 * Marks a class that turns a finished task into the next result. Each implementer names its own
 * step method; no caller reaches it through this type.
 */
public interface Converter {
}
