// Stand-in for a Firebase component dependency: the type it needs, how it is injected (0 direct,
// 1 provider, 2 deferred) and whether one or a set of instances (2) is wanted.
package unnamed;

public final class ComponentDependency {
    public final TypeKey key;
    public final int injectionMode;
    public final int multiplicity;

    public ComponentDependency(TypeKey key, int injectionMode, int multiplicity) {
        this.key = key;
        this.injectionMode = injectionMode;
        this.multiplicity = multiplicity;
    }
}
