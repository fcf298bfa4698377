package unnamed;

/**
 * Arithmetic in a finite field GF(2^m), built from a primitive polynomial, for Reed-Solomon error
 * correction of scanned codes. generatorBase is the power of alpha the code's generator starts at.
 */
public final class GaloisField {
    // Aztec data words of 6, 8, 10 and 12 bits
    public static final GaloisField DATA_6 = new GaloisField(0x43, 64, 1);
    public static final GaloisField DATA_8 = new GaloisField(0x12D, 256, 1);
    public static final GaloisField DATA_10 = new GaloisField(0x409, 1024, 1);
    public static final GaloisField DATA_12 = new GaloisField(0x1069, 4096, 1);
    // 6-bit words, as MaxiCode uses
    public static final GaloisField DEFAULT_FIELD = DATA_6;

    public final int[] expTable;
    public final int[] logTable;
    public final FieldPolynomial zero;
    public final FieldPolynomial one;
    public final int size;
    public final int generatorBase;

    public GaloisField(int primitive, int size, int generatorBase) {
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        // expTable[i] is alpha^i; each step multiplies by alpha (x) and reduces by the primitive.
        int value = 1;
        for (int i = 0; i < size; i++) {
            this.expTable[i] = value;
            value <<= 1;
            if (value >= size) {
                value = (value ^ primitive) & (size - 1);
            }
        }
        for (int i = 0; i < size - 1; i++) {
            this.logTable[this.expTable[i]] = i;
        }
        this.zero = new FieldPolynomial(this, new int[]{0});
        this.one = new FieldPolynomial(this, new int[]{1});
    }

    /** The polynomial coefficient * x^degree. */
    public final FieldPolynomial buildMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return this.zero;
        }
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new FieldPolynomial(this, coefficients);
    }

    public final int inverse(int value) {
        if (value == 0) {
            throw new ArithmeticException();
        }
        return this.expTable[(this.size - 1) - this.logTable[value]];
    }

    public final int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return this.expTable[(this.logTable[a] + this.logTable[b]) % (this.size - 1)];
    }
}
