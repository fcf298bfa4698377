package unnamed;

/**
 * A key of the extras handed to a view model factory; kind tells the keys apart.
 */
public final class ExtrasKey {
    public final int kind;

    public ExtrasKey(int kind) {
        this.kind = kind;
    }
}
