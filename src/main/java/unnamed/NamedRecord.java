/*
 * Serializable holder for one mutable name string.
 */
package unnamed;

import java.io.Serializable;

public final class NamedRecord implements Serializable {
    public String name;
}
