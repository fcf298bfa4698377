/*
 * Serializable name holder whose version starts at 1 for each new instance.
 */
package unnamed;

import java.io.Serializable;

public final class VersionedName implements Serializable {
    public String name;

    public int version = 1;
}
