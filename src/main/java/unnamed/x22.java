package unnamed;

/**
 * A parse error under its short name.
 */
public class x22 extends ParseError {

    public x22(Exception cause) {
        super(cause);
    }
}
