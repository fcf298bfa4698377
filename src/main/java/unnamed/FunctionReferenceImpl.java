/*
 * Function reference that records its arity along with the receiver, owner, name and signature
 * held by the lazy-binding base. Its delegate is always the object itself, because createDelegate
 * returns this. toString therefore reports that reflection is unavailable and does not describe a
 * resolved function. Equality and hashing combine the name, the signature and the provider built
 * by createProvider, and equality also compares the receiver.
 */
package unnamed;

public class FunctionReferenceImpl extends AbstractLazyBinding implements ArityAware, Binding, FunctionType {
	public final int arity;

	public FunctionReferenceImpl(int arity, Class owner, String name, String signature, int flags) {
		// Without an explicit receiver, CaseDetailMapState.NO_RECEIVER is passed in place of a
		// bound receiver, and the trailing value is 0.
		this(arity, CaseDetailMapState.NO_RECEIVER, owner, name, signature, flags, 0);
	}

	public FunctionReferenceImpl(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra) {
		// Only bit 0 of flags reaches the base, as a boolean. For example, flags 3 gives true and
		// flags 2 gives false. The last constructor argument is not stored.
		super(receiver, owner, name, signature, (flags & 1) == 1);
		this.arity = arity;
	}

	@Override
	public final Binding createDelegate() {
		// The getClass call only throws if the factory is null; the method then returns this.
		ReflectionFactory.factory.getClass();
		return this;
	}

	@Override
	public final int getArity() {
		return this.arity;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (obj instanceof FunctionReferenceImpl) {
			AbstractLazyBinding abstractLazyBinding = (FunctionReferenceImpl) obj;
			// Two references match only when name, signature, receiver (through AppUtils.areEqual)
			// and provider all agree. Arity is not compared.
			return this.name.equals(abstractLazyBinding.name) && this.signature.equals(abstractLazyBinding.signature) && AppUtils.areEqual(this.receiver, abstractLazyBinding.receiver) && createProvider().equals(abstractLazyBinding.createProvider());
		} else if (!(obj instanceof FunctionReferenceImpl)) {
			return false;
		} else {
			Binding flow = this.delegate;
			if (flow == null) {
				createDelegate();
				flow = this;
				this.delegate = flow;
			}
			return obj.equals(flow);
		}
	}

	@Override
	public final int hashCode() {
		createProvider();
		// The signature hash is added to HashHelper.hashMix applied to the name, the provider hash
		// times 31, and 31. Arity and receiver do not affect the hash.
		return this.signature.hashCode() + HashHelper.hashMix(this.name, createProvider().hashCode() * 31, 31);
	}

	@Override
	public final String toString() {
		// The delegate is cached on first use. Because it is always this, the text comes from the
		// name check below and never from a separate delegate.
		Binding flow = this.delegate;
		if (flow == null) {
			createDelegate();
			flow = this;
			this.delegate = flow;
		}
		// The name "<init>" is reported as a constructor. Any other name is wrapped as "function
		// <name> (Kotlin reflection is not available)".
		return flow != this ? flow.toString() : "<init>".equals(this.name) ? "constructor (Kotlin reflection is not available)" : JsonUtils.surround("function ", this.name, " (Kotlin reflection is not available)");
	}
}
