package unnamed;

/**
 * Base of the app's function objects; arity is the number of values the function takes.
 */
public abstract class FunctionBase {
    public final int arity;

    public FunctionBase(int arity) {
        this.arity = arity;
    }
}
