/*
 * A serializable wrapper for a raw list; serialization succeeds only if every element is
 * serializable.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class SerializableList implements Serializable {
    public ArrayList items;
}
