package unnamed;

/**
 * Builds a wf. Bits in e mark which of b, c and d are set (1, 2, 4); a() needs the name and all
 * three.
 */
public final class vf {
    public String a;
    public int b;
    public int c;
    public boolean d;
    public byte e;

    public final wf a() {
        if (e != 7 || a == null) {
            throw new IllegalStateException("Missing required properties of the process details");
        }
        return new wf(a, b, c, d);
    }
}
