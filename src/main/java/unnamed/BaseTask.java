package unnamed;

/**
 * A coroutine context element: it keeps the key it is found under. All other behaviour comes
 * from BaseComponent.
 */
public abstract class BaseTask extends BaseComponent {
    public final Object key;

    protected BaseTask(Object key) {
        this.key = key;
    }
}
