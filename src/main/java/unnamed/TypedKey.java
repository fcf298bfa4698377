package unnamed;

/**
 * The key one kind of coroutine context element is found under; kind tells the kinds apart.
 */
public final class TypedKey {
    public final int kind;

    public TypedKey(int kind) {
        this.kind = kind;
    }
}
