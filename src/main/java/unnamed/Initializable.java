package unnamed;

/**
 * A resource that does set-up work before it is first used.
 */
public interface Initializable {
    void initialize();
}
