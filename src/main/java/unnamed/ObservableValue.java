package unnamed;

/**
 * The latest value a background job posted for others to read: data holds NOT_SET until the first
 * post, then the last value posted.
 */
public final class ObservableValue {
    public static final Object NOT_SET = new Object();
    public volatile Object data = NOT_SET;

    public final void post(Object value) {
        this.data = value;
    }
}
