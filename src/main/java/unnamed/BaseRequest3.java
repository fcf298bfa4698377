package unnamed;

/**
 * A task known by the name it is given (NamedBaseTask adds its priority).
 */
public abstract class BaseRequest3 {
    public final String name;

    public BaseRequest3(String name) {
        this.name = name;
    }
}
