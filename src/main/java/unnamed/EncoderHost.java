package unnamed;

/**
 * An open connection to the work database: prepares SQL statements to bind, step and close.
 */
public interface EncoderHost {
    EncodingSink prepare(String sql);
}
