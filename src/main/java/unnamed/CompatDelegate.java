package unnamed;

/**
 * The compat delegate of an activity or dialog, told when the user presses back.
 */
public interface CompatDelegate {
    void handleBackPressed();
}
