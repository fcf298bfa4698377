package unnamed;

import java.util.ArrayList;

/**
 * Receives a loaded list; null when the reply carried none.
 */
public interface ListLoadCallback {
    void onDataLoaded(ArrayList list);
}
