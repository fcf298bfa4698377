package unnamed;

/**
 * A named scope of the measurement settings; its name selects which settings apply.
 */
public interface ConfigScope {
    String getName();
}
