/*
 * Adds no behaviour to ProtoBuilder; it only passes the parent on to the super constructor.
 */
package unnamed;

public final class ObserverWrapper extends ProtoBuilder{ public ObserverWrapper(BuilderParent parent){ super(parent); } }
