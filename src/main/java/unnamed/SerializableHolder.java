/*
 * Serializable subclass of r92 that declares no members of its own.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableHolder extends r92 implements Serializable {
}
