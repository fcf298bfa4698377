package unnamed;

/**
 * Context element stored under the shared KEY. get, minusKey and plus treat it as a one-element
 * context through CameraHelper.
 */
public final class ContextElement2 implements ContextElement {
    public static final Clock3 KEY = new Clock3(25);
    public final BaseLifecycle inner;

    public ContextElement2(BaseLifecycle inner) {
        this.inner = inner;
    }

    @Override
    public final Mapper plus(Mapper context) {
        return CameraHelper.plusElement(this, context);
    }

    @Override
    public final ContextElement minusKey(ErrorListener key) {
        return CameraHelper.minusElementKey(this, key);
    }

    @Override
    public final ErrorListener getKey() {
        return KEY;
    }

    @Override
    public final Object fold(Object initial, DataTransform operation) {
        // Folding one element applies the operation once, to the initial value and this element.
        return operation.invoke(initial, this);
    }

    @Override
    public final Mapper get(ErrorListener key) {
        return CameraHelper.getElement(this, key);
    }
}
