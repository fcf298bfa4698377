package unnamed;

/**
 * The server's answer could not be read as the request expects.
 */
public class ParseError extends VolleyError {

    public ParseError(Throwable cause) {
        super(cause);
    }
}
