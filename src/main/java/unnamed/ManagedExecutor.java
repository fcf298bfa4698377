package unnamed;

import java.io.Closeable;
import java.util.concurrent.Executor;

public abstract class ManagedExecutor extends BaseLifecycle implements Closeable, AutoCloseable
{

	/**
	 * Subclasses supply the Executor; closing comes through Closeable.
	 */
	public abstract Executor getExecutor();
}
