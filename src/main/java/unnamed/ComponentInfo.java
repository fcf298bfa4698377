package unnamed;

import java.util.Set;

/**
 * A component that a registrar offers to the component runtime. The fields keep their callers'
 * names: type holds the provided types, instantiation the dependencies, dependencies how it is
 * instantiated, publishedTypes its component type and version the events it publishes.
 */
public final class ComponentInfo {
    public final String name;
    public final Set type;
    public final Set instantiation;
    public final int dependencies;
    public final int publishedTypes;
    public final ComponentWrapper factory;
    public final Set version;

    public ComponentInfo(String name, Set type, Set instantiation, int dependencies, int publishedTypes, ComponentWrapper factory, Set version) {
        this.name = name;
        this.type = type;
        this.instantiation = instantiation;
        this.dependencies = dependencies;
        this.publishedTypes = publishedTypes;
        this.factory = factory;
        this.version = version;
    }
}
