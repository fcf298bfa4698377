package unnamed;

/** Maps a result to another value. */
public interface ResultFunction {
    Object invoke(Object result);
}
