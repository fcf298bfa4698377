/*
 * Holds the fixed description of a binding (receiver, type, name, signature, optional flag) and
 * leaves building the real delegate to subclasses through createDelegate. The delegate field is
 * transient, so default serialization does not write it and it comes back null after
 * deserialization.
 */
package unnamed;

import java.io.Serializable;

public abstract class AbstractLazyBinding implements Binding, Serializable {
    public transient Binding delegate;
    public final Object receiver;

    public final Class type;
    public final String name;
    public final String signature;
    public final boolean isOptional;

    public AbstractLazyBinding(Object receiver, Class type, String name, String signature, boolean isOptional) {
        this.receiver = receiver;
        this.type = type;
        this.name = name;
        this.signature = signature;
        this.isOptional = isOptional;
    }

    public abstract Binding createDelegate();

    /**
     * Optional bindings get a ClassReference for the type, and all others go through
     * ReflectionFactory.createClass.
     */
    public final Provider createProvider() {
        if (this.isOptional) {
            // Reading ReflectionFactory.factory and calling getClass on it throws
            // NullPointerException if that field is null, before any reference is built.
            ReflectionFactory.factory.getClass();
            return new ClassReference(this.type);
        } else {
            return ReflectionFactory.createClass(this.type);
        }
    }
}
