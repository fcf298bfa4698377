package unnamed;

/**
 * Thrown when the data a barcode query reads is not found in the row.
 */
public final class QueryException extends Exception {
}
