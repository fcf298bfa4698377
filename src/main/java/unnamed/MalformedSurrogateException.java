package unnamed;

/**
 * Thrown for a string holding an unpaired surrogate, which has no UTF-8 form.
 */
public final class MalformedSurrogateException extends IllegalArgumentException {
    public MalformedSurrogateException(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
