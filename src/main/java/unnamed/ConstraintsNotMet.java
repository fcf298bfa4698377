package unnamed;

/**
 * State reported when a work constraint is not met, with the reason code of the stop.
 */
public final class ConstraintsNotMet {
    public final int reason;

    public ConstraintsNotMet(int reason) {
        this.reason = reason;
    }
}
