/*
 * A coroutine context element that carries one StateMachine under the shared key KEY. fold hands
 * the accumulator and this element to the transform, and lookup, key removal and combining with
 * another context are all delegated to CameraHelper with this element as the receiver.
 */
package unnamed;

public final class ContextElement implements CoroutineContextElement {
    /**
     * One key instance shared by all elements of this class, so lookups by KEY find any of them.
     */
    public static final Clock3 KEY = new Clock3(8);
    public final StateMachine element;

    public ContextElement(StateMachine coroutineName) {
        this.element = coroutineName;
    }

    @Override
    public final Object fold(Object obj, DataTransform dataTransform) {
        // A single element folds by applying the transform once to the initial value and itself.
        return dataTransform.invoke(obj, this);
    }

    @Override
    public final CoroutineContextElement get(ErrorListener errorListener) {
        return CameraHelper.getElement(this, errorListener);
    }

    @Override
    public final ErrorListener getKey() {
        return KEY;
    }

    @Override
    public final Mapper minusKey(ErrorListener errorListener) {
        return CameraHelper.minusKey(this, errorListener);
    }

    @Override
    public final Mapper plus(Mapper mapper) {
        return CameraHelper.plusContext(this, mapper);
    }
}
