package unnamed;

/**
 * Receives the answer of a request for a case's command info: the parsed record, or the text of
 * what went wrong (a failed reply, a parse error, a network error).
 */
public interface ErrorSink {
    void onRecord(CommandInfo record);

    void onError(String message);
}
