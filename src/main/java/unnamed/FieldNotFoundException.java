package unnamed;

/**
 * Thrown when a scanned code's data lacks a field its format requires.
 */
public final class FieldNotFoundException extends Exception {
}
