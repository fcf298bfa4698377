/*
 * BaseTask subclass built with an ErrorListener, adding a mutable enabled flag and a static
 * FACTORY key.
 */
package unnamed;

public final class ThrottledBuffer extends BaseTask {
    public static final TypedKey FACTORY = new TypedKey(5);
    public boolean enabled;

    public ThrottledBuffer(ErrorListener errorListener) {
        super(errorListener);
    }
}
