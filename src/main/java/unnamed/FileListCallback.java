package unnamed;

import java.util.ArrayList;

/**
 * Receives a case's radio SOS list (getCaseSOS, the entries not cancelled), or the reply's error
 * message.
 */
public interface FileListCallback {
    void onItems(ArrayList items);

    void onError(String errorMessage);
}
