/*
 * The shared INSTANCE supplies the value held by a Lazy built around a ValueFactory, cast to
 * ValueFactory on every get.
 */
package unnamed;

public final class LazyInstanceSupplier implements Supplier {
	public final static LazyInstanceSupplier INSTANCE = new LazyInstanceSupplier();
	public final Lazy provider;

	public LazyInstanceSupplier() {
		this.provider = new Lazy(
				new ValueFactory());
	}

	@Override
	public final Object get() {
		return (ValueFactory) this.provider.value;
	}
}
