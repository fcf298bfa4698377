package unnamed;

/**
 * What a service message query needs once its reply is parsed: n the query key, o the dispatcher
 * the results go to, p the service that sent it.
 */
public final class QueryContext {
    public Object n;
    public Object o;
    public Object p;
}
