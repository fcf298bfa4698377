package unnamed;

/**
 * Writes out the data of a save for the given context.
 */
public interface DataCollector {
    void writeFileData(Object context);
}
