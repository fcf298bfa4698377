package unnamed;

/**
 * An immutable run of bytes read from a message.
 */
public class gl3 {
    public final byte[] bytes;

    public gl3(byte[] bytes) {
        this.bytes = bytes;
    }
}
