package unnamed;

/**
 * Small forwarding callbacks, told apart by kind. As a request's listener, even kinds hand the
 * reply text to the function in target (0, 12, 14 and 25 a Function2, 23 a ResultFunction); as its
 * error listener, kinds 1, 13, 15, 24 and 26 hand the error to the px0 in target. Kind 7 waits for
 * a component provider and stores what it provides in the LazyOwnerHolder's ref.
 */
public final class RunnableAdapter implements ResultCallback7, ResultCallback6, ResultListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public RunnableAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.extra = null;
    }

    public RunnableAdapter(Object target, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void accept3(Object response) {
        switch (kind) {
            case 23:
                ((ResultFunction) target).invoke(response);
                return;
            case 0:
            case 12:
            case 14:
            case 25:
                ((Function2) target).apply(response);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onResult(VolleyError error) {
        switch (kind) {
            case 1:
            case 13:
            case 15:
            case 24:
            case 26:
                ((px0) target).h(error);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onResult(ComponentProvider provider) {
        if (kind == 7) {
            ((LazyOwnerHolder) target).ref.set(provider.get());
        }
    }
}
