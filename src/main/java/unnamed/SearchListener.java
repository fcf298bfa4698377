package unnamed;

import java.util.ArrayList;

/**
 * Told the case messages a message-list request returned (JsonResponseHandler kind 14) and how
 * many of them are unread, or the server's error message.
 */
public interface SearchListener {
    void onMessagesLoaded(int unread, ArrayList messages);

    void onError(String message);
}
