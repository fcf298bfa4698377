package unnamed;

/**
 * Adds getSource, returning a ContourHelper, to what qk1 and LifecycleHost require.
 */
public interface DataSourceProvider extends qk1, LifecycleHost {
	ContourHelper getSource();
}
