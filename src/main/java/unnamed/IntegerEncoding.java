package unnamed;

/**
 * How an integer field is written on the wire: as a varint, zigzag-encoded or at fixed width.
 */
public enum IntegerEncoding {
    DEFAULT
}
