package unnamed;

import java.util.Set;

/**
 * A descriptor that can list the names of its elements.
 */
public interface NamedElements {
    Set getElementNames();
}
