package unnamed;

/**
 * Told which entry of a choice the user picked.
 */
public interface EventCallback {
    void onSelect(int which);
}
