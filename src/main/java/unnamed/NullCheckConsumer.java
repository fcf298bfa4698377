/*
 * Never completes normally. A nonzero kind throws ClassCastException after a getClass call, which
 * fails first on null; kind 0 throws ClassCastException for any non-null value.
 */
package unnamed;

import java.util.function.Consumer;

public final class NullCheckConsumer implements Consumer {
    public final int kind;

    public NullCheckConsumer(int n) {
        this.kind = n;
    }

    @Override
    public final void accept(Object object) {
        int n = this.kind;
        if (n != 0) {
            object.getClass();
            throw new ClassCastException();
        }
        if (object != null) {
            throw new ClassCastException();
        }
        Object rootException = MissingRootSpan.MISSING_ROOT_EXCEPTION;
        throw null;
    }
}
