package unnamed;

/**
 * Base of the view models: the store calls clear() when it drops one, which runs onCleared().
 */
public abstract class l73 {
    public void onCleared() {
    }

    public final void clear() {
        onCleared();
    }
}
