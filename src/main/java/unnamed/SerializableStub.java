/*
 * Empty class whose only feature is that it is Serializable.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableStub implements Serializable {
}
