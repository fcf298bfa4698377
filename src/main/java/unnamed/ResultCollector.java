package unnamed;

import java.util.ArrayList;

/**
 * Receives the list a request collected.
 */
public interface ResultCollector {
    void onSuccess(ArrayList result);
}
