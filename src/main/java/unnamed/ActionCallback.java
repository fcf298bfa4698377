package unnamed;

/**
 * Handed to the station and map adapters and dialogs; receives the text result of an action (a
 * token, a server reply or the text the user entered).
 */
public interface ActionCallback {
    void onResult(String result);
}
