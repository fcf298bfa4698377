package unnamed;

/**
 * A model loader reading its data through an opener.
 */
public final class hm implements ru1 {
    public final int kind;
    public final y51 opener;

    public hm(int kind, y51 opener) {
        this.kind = kind;
        this.opener = opener;
    }
}
