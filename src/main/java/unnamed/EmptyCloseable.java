/*
 * A do-nothing RefreshTask2 whose release call has no effect, with one shared instance for callers
 * that need a placeholder.
 */
package unnamed;

public final class EmptyCloseable implements RefreshTask2 {

    public static final EmptyCloseable INSTANCE = new EmptyCloseable();

    public EmptyCloseable() {
    }

    @Override
    public final void release() {
    }
}
