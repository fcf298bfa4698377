package unnamed;

import java.util.ArrayList;

/**
 * Receives a parsed list (ResponseHandler 27, StationRequest.enqueueCases) or the error text.
 */
public interface ItemsCallback {
    void onItems(ArrayList items);

    void onError(String message);
}
