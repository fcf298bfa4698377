package unnamed;

/**
 * The single "no value" result of functions that return nothing.
 */
public final class Unit {
    public static final Unit INSTANCE = new Unit();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
