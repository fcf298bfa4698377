package unnamed;

/**
 * A function of one argument (as Kotlin's one-argument lambdas compile).
 */
public interface px0 {

    Object h(Object value);

}
