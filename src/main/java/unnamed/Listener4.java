package unnamed;

/**
 * A call made on a connected Play services client: it gets the client and the task source to
 * complete with the call's result.
 */
public interface Listener4 {
    void accept(Object client, Object taskSource);
}
