package unnamed;

/**
 * Told the command info a control-point request returned (CallbackDispatcher2 kind 8), or the
 * server's error message.
 */
public interface ListDataListener {
    void onLoaded(CommandInfo record);

    void onError(String message);
}
