/*
 * Holds one mutable int in a public field, and the class is Serializable.
 */
package unnamed;

import java.io.Serializable;

public final class IntBox implements Serializable {
   public int value;

}
