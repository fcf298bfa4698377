/*
 * One shared CallbackBase instance that adds no behaviour of its own.
 */
package unnamed;

public final class EmptyHandler extends CallbackBase {
    public static final EmptyHandler INSTANCE = new EmptyHandler();
}
