/*
 * Immutable Tag subclass that carries a single int value.
 */
package unnamed;

public final class IntTag extends Tag {
    public final int value;

    public IntTag(int value) {
        this.value = value;
    }
}
