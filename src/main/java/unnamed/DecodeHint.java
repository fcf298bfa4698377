package unnamed;

/**
 * Keys of the hints handed to a barcode reader: the formats to look for and the character set of
 * the encoded text.
 */
public enum DecodeHint {
    POSSIBLE_FORMATS,
    CHARACTER_SET
}
