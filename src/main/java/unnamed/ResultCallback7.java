package unnamed;

/**
 * Receives a request's parsed result on the main thread.
 */
public interface ResultCallback7 {

    void accept3(Object response);

}
