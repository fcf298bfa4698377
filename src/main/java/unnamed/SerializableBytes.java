/*
 * Holds a non-null byte array for Java serialization on top of ByteArrayHash, keeping the given
 * array reference.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableBytes extends ByteArrayHash implements Serializable {
    public final byte[] data;

    public SerializableBytes(byte[] data) {
        super(0);
        if(data == null) {
            throw new NullPointerException();
        }

        this.data = data;
    }
}
