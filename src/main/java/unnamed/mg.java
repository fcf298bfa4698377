package unnamed;

/**
 * A payload held both in the clear (a) and encrypted (b); lc encodes the two.
 */
public final class mg {
    public final byte[] a;
    public final byte[] b;

    public mg(byte[] clearBlob, byte[] encryptedBlob) {
        this.a = clearBlob;
        this.b = encryptedBlob;
    }
}
