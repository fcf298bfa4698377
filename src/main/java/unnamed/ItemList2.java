/*
 * A serializable pair of a boolean flag and an untyped item list, with no behavior of its own.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class ItemList2 implements Serializable {

    public boolean flag;
    public ArrayList items;
}
