/*
 * Returns one of owner's values by kind: 0 gives the processName from the lazily held userAgent
 * value, and any other kind resolves from owner's context.
 */
package unnamed;

public final class IndexedValueSupplier implements LazyValueSupplier {
	public final int          kind;
	public final ProcessHeaders owner;

	@Override
	public final Object get() {
		switch(this.kind) {
		case 0:
			return ((ProcessDetails)this.owner.userAgent.getValue()).processName;
		default:
			return Checks2.resolveFrom(this.owner.context);
		}
	}

	public IndexedValueSupplier(ProcessHeaders owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}
}
