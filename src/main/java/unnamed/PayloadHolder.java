package unnamed;

/**
 * A request body with its token: the payload (the staff of a case for the staff request) and the
 * token in target.
 */
public final class PayloadHolder {
    public Object payload;
    public Object target;
}
