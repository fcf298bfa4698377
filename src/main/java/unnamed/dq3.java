package unnamed;

/**
 * Hands out a value (for example a flag's current value) each time a() is called.
 */
public interface dq3 {
    Object a();
}
