package unnamed;

/**
 * The UTF-8 processor that Utf8Utils picks: mode 0 works on byte arrays alone, mode 1 may use
 * unsafe direct memory access.
 */
public final class Utf8Codec extends sj3 {
    public final int mode;

    public Utf8Codec(int mode) {
        this.mode = mode;
    }
}
