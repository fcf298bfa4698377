package unnamed;

/**
 * Adds getSource, returning a ContourHelper, to what qk1 requires.
 */
public interface DataSourceProvider extends qk1 {
	ContourHelper getSource();
}
