package unnamed;

/** A loaded resource handed to a request listener; release() gives it back when it is not kept. */
public interface LifecycleListener {
    void release();
}
