package unnamed;

import kotlinx.coroutines.internal.MainDispatcherFactory;

/**
 * Implements the kotlinx coroutines MainDispatcherFactory with only a no-argument constructor.
 */
public final class MainDispatcherLoader implements MainDispatcherFactory
{

	public MainDispatcherLoader()
	{
	}
}
