package unnamed;

/**
 * A count limit shared by the splitters and state holders that are given it.
 */
public final class Limiter {
    public final int limit;

    public Limiter(int limit) {
        this.limit = limit;
    }
}
