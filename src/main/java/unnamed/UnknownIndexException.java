package unnamed;

/**
 * Thrown when a serialized structure names an element index its descriptor does not have.
 */
public final class UnknownIndexException extends IllegalArgumentException {
    public UnknownIndexException(int index) {
        super("An unknown field for index " + index);
    }
}
