/*
 * Subclass of tl3 whose constructor only passes the given vl3 message to its superclass.
 */
package unnamed;

public final class r34 extends tl3 {
    public r34(vl3 message) {
        super(message);
    }
}
