package unnamed;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

/**
 * A class which generates unique IDs.
 */
public final class IdGenerator2 {
    public static final byte VERSION_BITS = Byte.parseByte("01110000", 2);
    public static final byte VERSION_MASK = Byte.parseByte("00001111", 2);

    /**
     * Creates a unique ID.
     *
     * @return ID.
     */
    public static String generateId() {
        UUID id = UUID.randomUUID();

        // The buffer holds 17 bytes: the 16 UUID bytes plus a copy of the first byte, so no UUID
        // bits are lost when the first byte is overwritten.
        ByteBuffer buffer = ByteBuffer.wrap(new byte[17]);

        buffer.putLong(id.getMostSignificantBits());
        buffer.putLong(id.getLeastSignificantBits());

        // set the last byte = first byte
        byte[] array = buffer.array();
        array[16] = array[0];

        // mask out the bits of the first byte and set it to the version
        array[0] = (byte) ((array[0] & VERSION_MASK) | VERSION_BITS);

        // 17 bytes encode to 23 characters. The first 22 hold 132 bits: all 16 UUID bytes plus the
        // top 4 bits of the copy.
        return new String(Base64.encode(array, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE), Charset.defaultCharset())
                .substring(0, 22); // keep only the first 22 characters
    }
}
