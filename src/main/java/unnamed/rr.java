package unnamed;

/**
 * The value of a channel operation that failed (ResultValue.NO_VALUE); pr is the closed case.
 */
public class rr {
    @Override
    public String toString() {
        return "Failed";
    }
}
