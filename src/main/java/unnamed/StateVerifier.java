package unnamed;

/**
 * Tells whether a pooled object is in use: the pool sets isRecycled when it takes the object back.
 */
public final class StateVerifier {
    public volatile boolean isRecycled;

    public final void throwIfRecycled() {
        if (this.isRecycled) {
            throw new IllegalStateException("Already released");
        }
    }
}
