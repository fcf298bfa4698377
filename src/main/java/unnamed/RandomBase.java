package unnamed;

/**
 * Base of the random sources whose numbers come from a java.util.Random (see RandomProvider).
 */
public abstract class RandomBase {
    public final int flags;

    public RandomBase(int flags) {
        this.flags = flags;
    }
}
