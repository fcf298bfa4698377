package unnamed;

/**
 * Told when the watched state (such as network connectivity) changes.
 */
public interface StateListener {
    void notifyListeners(boolean state);
}
