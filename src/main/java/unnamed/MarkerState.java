package unnamed;

/**
 * The state kept for a marker drawn on the case map; kind tells which map layer drew it.
 */
public final class MarkerState {
    public final int kind;

    public MarkerState(int kind) {
        this.kind = kind;
    }
}
