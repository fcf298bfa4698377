package unnamed;

/**
 * The barcode formats a scanner can read or a writer can encode.
 */
public enum CodeFormat {
    CODABAR,
    CODE_39,
    CODE_93,
    CODE_128,
    DATA_MATRIX,
    EAN_8,
    EAN_13,
    ITF,
    PDF_417,
    QR_CODE,
    RSS_14,
    UPC_A,
    UPC_E,
    UPC_EAN_EXTENSION
}
