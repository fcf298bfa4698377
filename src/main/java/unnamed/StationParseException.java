package unnamed;

/**
 * Thrown when barcode data is found but does not have the expected format.
 */
public final class StationParseException extends Exception {
}
