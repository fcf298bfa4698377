package unnamed;

/**
 * Receives a reply as plain text.
 */
public interface TextCallback {
    void accept2(String text);
}
