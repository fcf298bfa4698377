package unnamed;

/**
 * A model loader that hands the model on as its own data.
 */
public final class c33 implements ru1 {
    public final int kind;

    public c33(int kind) {
        this.kind = kind;
    }
}
