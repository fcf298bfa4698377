/*
 * A DataLoader that wraps each incoming fold function in a FoldAdapter before forwarding the load
 * to upstream, and passes getData straight through.
 */
package unnamed;

public final class DelegatingSource implements DataLoader
{
	public final DataLoader upstream;

	public DelegatingSource(DataLoader dataLoader)
	{
		upstream = dataLoader;
	}

	@Override
	public final Object load(FoldFunction function, ContinuationBase continuation)
	{
		// The function is wrapped before upstream sees it; the continuation is passed on
		// unchanged.
		FoldAdapter adapter = new FoldAdapter(function, null, 0);
		return upstream.load(adapter, continuation);
	}

	@Override
	public final DataHolder getData()
	{
		return upstream.getData();
	}
}
