package unnamed;

import java.io.IOException;

/**
 * Reads a message field by field: a holds the last tag read, d the input it reads from.
 */
public final class nu {
    public int a;
    public final Object d;

    public nu(n1 input) {
        this.d = input;
    }

    /** Reads the next tag and returns its field number, or Integer.MAX_VALUE at the end. */
    public final int X() throws IOException {
        n1 input = (n1) d;
        if (input.isAtEnd()) {
            a = 0;
            return Integer.MAX_VALUE;
        }
        a = (int) input.y();
        return a >>> 3;
    }

    /** The last tag must have this wire type. */
    public final void Q(int wireType) throws IOException {
        if ((a & 7) != wireType) {
            vh2.m("Protocol message tag had invalid wire type.");
        }
    }

    /** A length-delimited field's bytes. */
    public final gl3 Y() throws IOException {
        Q(2);
        n1 input = (n1) d;
        return new gl3(input.readRawBytes((int) input.y()));
    }
}
