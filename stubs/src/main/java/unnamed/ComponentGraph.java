// Stand-in for a Firebase component: the dependencies it declares and the events it publishes.
package unnamed;

import java.util.Set;

public final class ComponentGraph {
    public final Set<ComponentDependency> dependencies;
    public final Set publishedEvents;

    public ComponentGraph(Set<ComponentDependency> dependencies, Set publishedEvents) {
        this.dependencies = dependencies;
        this.publishedEvents = publishedEvents;
    }
}
