package unnamed;

/**
 * Receives one string: the text a user entered in an edit dialog, or a value a step hands on.
 */
public interface StringCallback {
    void onResult(String value);
}
