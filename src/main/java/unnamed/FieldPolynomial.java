/*
 * Every operation returns a polynomial over the same field and leaves this one unchanged. Results
 * are built through the constructor, which strips any leading zeros the arithmetic leaves, or come
 * from field.zero when they are zero. Coefficient products go through field.multiply, and
 * coefficient sums are plain XOR.
 */
package unnamed;

/**
 * A polynomial over a GaloisField. coefficients run from the highest degree down to the constant
 * term; leading zeros are dropped so the first one is nonzero (or the polynomial is just {0}).
 */
public final class FieldPolynomial {
    public final GaloisField field;
    public final int[] coefficients;

    public FieldPolynomial(GaloisField field, int[] coefficients) {
        // An empty array has no degree, so it is refused.
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int length = coefficients.length;
        // For example, {0, 0, 5, 3} loses its two leading zeros and is kept as {5, 3}, of degree
        // 1. An all-zero array such as {0, 0} becomes {0}.
        if (length > 1 && coefficients[0] == 0) {
            int firstNonZero = 1;
            while (firstNonZero < length && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == length) {
                this.coefficients = new int[]{0};
            } else {
                this.coefficients = new int[length - firstNonZero];
                System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, this.coefficients.length);
            }
        } else {
            this.coefficients = coefficients;
        }
    }

    public final int degree() {
        return this.coefficients.length - 1;
    }

    public final boolean isZero() {
        // After normalization only {0} can have a zero first entry, so checking index 0 is enough.
        return this.coefficients[0] == 0;
    }

    /** The coefficient of x^degree. */
    public final int coefficient(int degree) {
        // Coefficients are stored highest degree first, so degree 0 is the last element. A degree
        // above degree() gives a negative index and throws.
        return this.coefficients[this.coefficients.length - 1 - degree];
    }

    public final int evaluateAt(int a) {
        if (a == 0) {
            return coefficient(0);
        }
        if (a == 1) {
            // In characteristic 2 the sum of all coefficients is their XOR.
            int sum = 0;
            for (int c : this.coefficients) {
                sum ^= c;
            }
            return sum;
        }
        // Horner's rule: for {2, 3, 1} the loop computes (2·a XOR 3)·a XOR 1, with one field
        // multiplication for each coefficient after the first.
        int result = this.coefficients[0];
        for (int i = 1; i < this.coefficients.length; i++) {
            result = this.field.multiply(a, result) ^ this.coefficients[i];
        }
        return result;
    }

    /** Sum (equal to the difference in characteristic 2). */
    public final FieldPolynomial add(FieldPolynomial other) {
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] smaller = this.coefficients;
        int[] larger = other.coefficients;
        if (smaller.length > larger.length) {
            int[] swap = smaller;
            smaller = larger;
            larger = swap;
        }
        int[] sum = new int[larger.length];
        int lengthDiff = larger.length - smaller.length;
        // The longer polynomial's extra high-order terms have no partner and are copied unchanged.
        // For example, {1, 4, 6} plus {2, 3} gives {1, 4 XOR 2, 6 XOR 3}. If the leading terms
        // cancel, the constructor drops the zeros.
        System.arraycopy(larger, 0, sum, 0, lengthDiff);
        for (int i = lengthDiff; i < larger.length; i++) {
            sum[i] = smaller[i - lengthDiff] ^ larger[i];
        }
        return new FieldPolynomial(this.field, sum);
    }

    public final FieldPolynomial multiply(FieldPolynomial other) {
        if (isZero() || other.isZero()) {
            return this.field.zero;
        }
        int[] a = this.coefficients;
        int[] b = other.coefficients;
        // Degrees add, so m and n coefficients give m + n - 1 product terms. Each pair's product
        // is XORed into slot i + j because addition in the field is XOR.
        int[] product = new int[a.length + b.length - 1];
        for (int i = 0; i < a.length; i++) {
            for (int j = 0; j < b.length; j++) {
                product[i + j] ^= this.field.multiply(a[i], b[j]);
            }
        }
        return new FieldPolynomial(this.field, product);
    }

    /** Every coefficient multiplied by scalar. */
    public final FieldPolynomial scale(int scalar) {
        if (scalar == 0) {
            return this.field.zero;
        }
        if (scalar == 1) {
            return this;
        }
        int[] product = new int[this.coefficients.length];
        for (int i = 0; i < product.length; i++) {
            product[i] = this.field.multiply(this.coefficients[i], scalar);
        }
        return new FieldPolynomial(this.field, product);
    }

    /** This polynomial times coefficient * x^degree. */
    public final FieldPolynomial multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return this.field.zero;
        }
        // The degree extra entries at the end stay 0, which raises every term by degree powers of
        // x. For example, {5, 3} with degree 2 and coefficient 1 becomes {5, 3, 0, 0}.
        int[] product = new int[this.coefficients.length + degree];
        for (int i = 0; i < this.coefficients.length; i++) {
            product[i] = this.field.multiply(this.coefficients[i], coefficient);
        }
        return new FieldPolynomial(this.field, product);
    }
}
