package unnamed;

import java.util.ArrayList;

/**
 * Receives the merged case list of the case screen once it is loaded.
 */
public interface CaseListCallback {
    void onListLoaded(ArrayList list);
}
