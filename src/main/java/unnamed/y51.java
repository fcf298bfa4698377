package unnamed;

/**
 * Opens the data of a model loader; kind picks which data.
 */
public final class y51 {
    public final int kind;

    public y51(int kind) {
        this.kind = kind;
    }
}
